// The Android part of the Maven build, run at initialize by gmavenplus (see pom.xml):
// 1. resolves the profile android-libs with Gradle's rule (highest version wins, pins win over all),
//    unpacks each AAR under target/aar and puts classes.jar and libs/*.jar on the class paths;
// 2. runs Debian's aapt on the app's manifest and resources with the AARs' resources, giving
//    target/resources.ap_ and target/R.txt, and compiles R classes for the app's packages and each library's;
// 3. copies the files that build/include.txt lists, and the library stand-ins of stubs/libs, into
//    target/included-src, the source root; stubs/backend/java is a test source root;
// 4. writes com/android/tools/test_config.properties, through which Robolectric finds the manifest and resources.
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact
import org.eclipse.aether.resolution.ArtifactDescriptorRequest
import org.eclipse.aether.resolution.ArtifactRequest
import org.eclipse.aether.resolution.VersionRangeRequest
import org.eclipse.aether.util.version.GenericVersionScheme

import java.nio.file.FileSystems
import java.nio.file.Files
import java.util.zip.ZipFile

def log = { String s -> println('[android] ' + s) }
RepositorySystem repoSystem = session.container.lookup(RepositorySystem)
def repoSession = session.repositorySession
def repos = project.remoteProjectRepositories
def scheme = new GenericVersionScheme()
File basedir = project.basedir
File target = new File(project.build.directory)
target.mkdirs()

// ---------- 1. dependencies ----------
def profile = project.model.profiles.find { it.id == 'android-libs' }
def roots = profile.dependencies
def pins = [:]
profile.dependencyManagement?.dependencies?.each { pins[it.groupId + ':' + it.artifactId] = it.version }
def excludes = (profile.properties.getProperty('excludes') ?: '').split(/\s+/).findAll { it } as Set
def isExcluded = { String ga -> excludes.contains(ga) || excludes.contains(ga.split(':')[0] + ':*') }

def highestInRange = { String ga, String range ->
    def res = repoSystem.resolveVersionRange(repoSession, new VersionRangeRequest(new DefaultArtifact(ga + ':' + range), repos, null))
    res.highestVersion?.toString()
}
def requested = { String ga, String v ->
    if (v == null) return null
    v = v.trim()
    if (v.startsWith('[') || v.startsWith('(')) {
        def inner = v.substring(1, v.length() - 1).split(',', -1)
        if (inner.length == 1) return inner[0].trim()
        return highestInRange(ga, v) ?: inner[0].trim()
    }
    v
}
def newer = { String a, String b -> scheme.parseVersion(a).compareTo(scheme.parseVersion(b)) > 0 }

def descriptorCache = [:]
def depsOf = { String ga, String v ->
    def key = ga + ':' + v
    if (!descriptorCache.containsKey(key)) {
        def res = repoSystem.readArtifactDescriptor(repoSession,
                new ArtifactDescriptorRequest(new DefaultArtifact(ga + ':pom:' + v), repos, null))
        descriptorCache[key] = res.dependencies
                .findAll { !it.optional && (it.scope in ['compile', 'runtime', '', null]) }
                .collect { [it.artifact.groupId + ':' + it.artifact.artifactId, it.artifact.version, it.artifact.extension] }
    }
    descriptorCache[key]
}

def selected = [:]
def types = [:]
// A root declared with <type>aar</type> is fetched as its AAR (its resources give it an R), even where a jar is served too.
roots.findAll { it.type == 'aar' }.each { types[it.groupId + ':' + it.artifactId] = 'aar' }
roots.each { selected[it.groupId + ':' + it.artifactId] = pins[it.groupId + ':' + it.artifactId] ?: it.version }
def exists = { String ga, String v ->
    try { repoSystem.resolveArtifact(repoSession, new ArtifactRequest(new DefaultArtifact(ga + ':pom:' + v), repos, null)); true }
    catch (Exception ignored) { false }
}
Set graph = null
boolean changed = true
while (changed) {
    changed = false
    graph = new LinkedHashSet()
    def queue = new ArrayDeque(roots.collect { it.groupId + ':' + it.artifactId })
    while (!queue.isEmpty()) {
        String ga = queue.poll()
        if (!graph.add(ga)) continue
        depsOf(ga, selected[ga]).each { dep ->
            String dga = dep[0]
            if (isExcluded(dga)) return
            String v = pins[dga] ?: requested(dga, dep[1])
            if (v == null) return
            if (selected[dga] == null || (!pins[dga] && newer(v, selected[dga]))) {
                selected[dga] = v
                changed = true
            }
            if (dep[2] == 'aar') types[dga] = 'aar'
            queue.add(dga)
        }
    }
    // AndroidX aligns the modules of one group (Gradle reads that from its module metadata): do the same.
    if (!changed) {
        graph.findAll { it.startsWith('androidx.') && !pins[it] }.groupBy { it.split(':')[0] }.each { group, members ->
            String top = members.collect { selected[it] }.max { a, b -> scheme.parseVersion(a).compareTo(scheme.parseVersion(b)) }
            members.findAll { newer(top, selected[it]) && exists(it, top) }.each { selected[it] = top; changed = true }
        }
    }
}

def fetch = { String ga, String ext ->
    try {
        repoSystem.resolveArtifact(repoSession, new ArtifactRequest(new DefaultArtifact(ga + ':' + ext + ':' + selected[ga]), repos, null)).artifact.file
    } catch (Exception ignored) {
        null
    }
}
File aarDir = new File(target, 'aar')
def jars = []
def libraries = []   // [name, unpacked dir]
def listing = new StringBuilder()
def missing = []
graph.sort().each { String ga ->
    def order = types[ga] == 'aar' || ga.startsWith('androidx.') || ga.startsWith('com.google.android') ? ['aar', 'jar'] : ['jar', 'aar']
    File file = null
    String ext = null
    for (e in order) { file = fetch(ga, e); if (file) { ext = e; break } }
    listing.append(ga + ':' + selected[ga] + ' ' + (ext ?: '-') + '\n')
    if (file == null) {
        if (!exists(ga, selected[ga])) missing << ga + ':' + selected[ga]
        return
    }
    if (ext == 'jar') { jars << file; return }
    String name = ga.replace(':', '_') + '-' + selected[ga]
    File dir = new File(aarDir, name)
    if (!new File(dir, '.done').exists()) {
        dir.deleteDir()
        new ZipFile(file).withCloseable { zip ->
            zip.entries().each { entry ->
                File out = new File(dir, entry.name)
                if (entry.isDirectory()) { out.mkdirs(); return }
                out.parentFile.mkdirs()
                out.withOutputStream { os -> os << zip.getInputStream(entry) }
            }
        }
        new File(dir, '.done').text = ''
    }
    if (new File(dir, 'classes.jar').exists()) jars << new File(dir, 'classes.jar')
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each { jars << it }
    libraries << [name, dir]
}
new File(target, 'android-libs.txt').text = listing.toString()
if (missing) throw new RuntimeException('not served: ' + missing.join(', '))
log("${graph.size()} modules, ${libraries.size()} AARs")

// ---------- 2. resources ----------
File sanitized = new File(target, 'res-libs')
// Debian's aapt (API 29) reads no resource qualifier above v29 and a few newer constructs: copies are cleaned, never the originals.
def dedupeStyleables = { String text ->
    text.replaceAll(/(?s)<declare-styleable\b.*?<\/declare-styleable>/) { String block ->
        def seen = [] as Set
        block.replaceAll(/<attr\b[^>]*?name="([^"]+)"[^>]*?\/>/) { all, name -> seen.add(name) ? all : '' }
    }
}
// Macros (newer than aapt) are expanded where they are used.
def macros = [:]
libraries.each { lib ->
    new File(lib[1], 'res').listFiles() == null ? null : new File(lib[1], 'res').eachDirMatch(~/values.*/) { d ->
        d.eachFileMatch(~/.*\.xml/) { f ->
            (f.getText('UTF-8') =~ /(?s)<macro name="([^"]+)">(.*?)<\/macro>/).each { all, name, value -> macros[name] = value.trim() }
        }
    }
}
def expandMacros
expandMacros = { String text ->
    def out = text.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, name -> macros[name] ?: all }
    out == text ? out : expandMacros(out)
}
def cleanValues = { String text ->
    dedupeStyleables(expandMacros(text))
        .replaceAll(/(<attr\b[^>]*?)\s+format="[^"]*"([^>]*?name="android:)/, '$1$2')
        .replaceAll(/(<attr\b[^>]*?name="android:[^"]*"[^>]*?)\s+format="[^"]*"/, '$1').replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
        .replaceAll(/(?s)<macro\b.*?<\/macro>/, '')
        .replaceAll(/<macro\b[^>]*\/>/, '')
        .replaceAll(/<dimen name="([^"]*)">(-?[0-9.]+%)<\/dimen>/, '<item name="$1" type="dimen" format="fraction">$2</item>')
        .replaceAll(/(?m)^.*<item name="android:lStar".*$/, '')
        .replaceAll(/\s+android:lStar="[^"]*"/, '')
        .replaceAll(/<attr name="android:lStar"\s*\/>/, '')
}
def resDirs = [new File(basedir, 'src/main/res')]
libraries.each { lib ->
    File res = new File(lib[1], 'res')
    if (!res.isDirectory() || !res.listFiles()) return
    File copy = new File(sanitized, lib[0])
    File stamp = new File(sanitized, lib[0] + '.done')
    if (!stamp.exists()) {
        copy.deleteDir()
        res.eachDir { d ->
            def m = d.name =~ /-v(\d+)/
            if (m.find() && (m.group(1) as int) > 29) return
            if (d.name =~ /^values-(b\+|[a-z]{2,3}(-r[A-Z]{2})?(-|$))/) return   // translations of the libraries' own strings
            File outDir = new File(copy, d.name)
            outDir.mkdirs()
            d.eachFile { f ->
                File out = new File(outDir, f.name)
                if (f.name.endsWith('.xml')) {
                    String text = cleanValues(f.getText('UTF-8'))
                    out.text = d.name.startsWith('values') ? text : text.replace('"@id/', '"@+id/')
                }
                else Files.copy(f.toPath(), out.toPath())
            }
        }
        stamp.text = ''
    }
    resDirs << copy
}
File manifest = new File(basedir, 'src/main/AndroidManifest.xml')
// The app's assets and each AAR's, in one folder (aapt and Robolectric read one).
File assets = new File(target, 'assets')
assets.deleteDir()
([new File(basedir, 'src/main/assets')] + libraries.collect { new File(it[1], 'assets') }).findAll { it.isDirectory() }.each { dir ->
    dir.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        File out = new File(assets, dir.toPath().relativize(f.toPath()).toString())
        out.parentFile.mkdirs()
        Files.copy(f.toPath(), out.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING)
    }
}
File apk = new File(target, 'resources.ap_')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', manifest.path]
resDirs.findAll { it.exists() }.each { cmd += ['-S', it.path] }
if (assets.isDirectory()) cmd += ['-A', assets.path]
new File(target, 'aapt-r').mkdirs()
cmd += ['-I', '/usr/share/android-framework-res/framework-res.apk', '-F', apk.path, '-J', new File(target, 'aapt-r').path, '--output-text-symbols', target.path]
def proc = cmd.execute()
def err = new StringBuffer()
proc.consumeProcessOutput(new StringBuffer(), err)
if (proc.waitFor() != 0) throw new RuntimeException('aapt failed:\n' + err)

// R classes: the app's packages get every symbol; each library gets the symbols of its own R.txt, with the app's values.
def rLines = [:]   // "type name" -> line
new File(target, 'R.txt').eachLine { line ->
    def p = line.split(' ', 4)
    if (p.length == 4) rLines[p[1] + ' ' + p[2]] = p
}
// The sanitised resources lack android:lStar; its styleable index in the libraries' R points at the library's own lStar.
def lStarAlias = { String k ->
    def m = k =~ /^styleable (\w+)_android_lStar$/
    def p = m.matches() ? rLines['styleable ' + m.group(1) + '_lStar'] : null
    p ? [p[0], p[1], m.group(1) + '_android_lStar', p[3]] as String[] : null
}
def writeR = { String pkg, Collection keys, boolean constant ->
    def byType = new TreeMap()
    keys.each { k -> def p = rLines[k] ?: lStarAlias(k); if (p) byType.computeIfAbsent(p[1], { [] }) << p }
    def sb = new StringBuilder('package ' + pkg + ';\n\npublic final class R {\n')
    String fin = constant ? 'final ' : ''
    byType.each { type, entries ->
        sb.append('  public static final class ' + type + ' {\n')
        entries.each { p ->
            if (p[0] == 'int[]') sb.append('    public static ' + fin + 'int[] ' + p[2] + ' = ' + p[3] + ';\n')
            else sb.append('    public static ' + fin + 'int ' + p[2] + ' = ' + p[3] + ';\n')
        }
        sb.append('  }\n')
    }
    sb.append('}\n')
    File f = new File(target, 'r-src/' + pkg.replace('.', '/') + '/R.java')
    f.parentFile.mkdirs()
    f.text = sb.toString()
    f
}
new File(target, 'r-src').deleteDir()
def rSources = []
def appPackages = [project.properties['app.package']] + project.properties['app.r.packages'].split(/\s+/).findAll { it }
appPackages.each { rSources << writeR(it, rLines.keySet(), true) }
libraries.each { lib ->
    File rtxt = new File(lib[1], 'R.txt')
    File libManifest = new File(lib[1], 'AndroidManifest.xml')
    if (!rtxt.exists() || !libManifest.exists()) return
    String pkg = new groovy.xml.XmlSlurper().parse(libManifest).@package.text()
    if (!pkg || appPackages.contains(pkg)) return
    def keys = rtxt.readLines().collect { it.split(' ', 4) }.findAll { it.length == 4 }.collect { it[1] + ' ' + it[2] }
    if (keys) rSources << writeR(pkg, keys, false)
}
File rClasses = new File(target, 'r-classes')
rClasses.deleteDir()
rClasses.mkdirs()
def javac = javax.tools.ToolProvider.systemJavaCompiler
int rc = javac.run(null, null, null, (['-nowarn', '-d', rClasses.path, '-implicit:none'] + rSources*.path) as String[])
if (rc != 0) throw new RuntimeException('R classes failed to compile')

// ---------- 3. the include list ----------
File srcRoot = new File(basedir, 'src/main/java')
File included = new File(target, 'included-src')
included.deleteDir()
new File(target, 'classes').deleteDir()   // the list changes between builds: no class of a dropped file may stay
def patterns = new File(basedir, 'build/include.txt').readLines()*.trim().findAll { it && !it.startsWith('#') }
def matchers = patterns.collect { FileSystems.default.getPathMatcher('glob:' + it) }
int count = 0
srcRoot.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    def rel = srcRoot.toPath().relativize(f.toPath())
    if (matchers.any { it.matches(rel) }) {
        File out = new File(included, rel.toString())
        out.parentFile.mkdirs()
        Files.copy(f.toPath(), out.toPath())
        count++
    }
}
// Stand-ins for libraries that no registry serves are always compiled; the backend stand-in is test code.
File stubLibs = new File(basedir, 'stubs/libs')
if (stubLibs.isDirectory()) {
    stubLibs.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        File out = new File(included, stubLibs.toPath().relativize(f.toPath()).toString())
        out.parentFile.mkdirs()
        Files.copy(f.toPath(), out.toPath())
    }
}
project.addTestCompileSourceRoot(new File(basedir, 'stubs/backend/java').path)
log("$count source files from build/include.txt")

// ---------- 4. class paths and Robolectric's view of the app ----------
def handler = session.container.lookup(org.apache.maven.artifact.handler.manager.ArtifactHandlerManager).getArtifactHandler('jar')
def artifacts = new LinkedHashSet(project.artifacts)
(jars + [rClasses]).eachWithIndex { File f, int i ->
    def a = new org.apache.maven.artifact.DefaultArtifact('android.libs', 'lib' + i, '1', 'compile', 'jar', null, handler)
    a.file = f
    a.resolved = true
    artifacts << a
}
project.resolvedArtifacts = artifacts

File config = new File(target, 'generated-test-resources/com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = [
        'android_merged_manifest=' + manifest.absolutePath,
        'android_merged_assets=' + assets.absolutePath,
        'android_resource_apk=' + apk.absolutePath,
        'android_custom_package=' + project.properties['app.package'],
].join('\n') + '\n'
