package com.dravedor.app.shift

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendStandIn
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor

/**
 * Runs the app under Robolectric against the backend stand-in, which the app reaches through the
 * shift.backend setting. Helpers read and click what Compose and the views show.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        lateinit var backend: BackendStandIn

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = BackendStandIn.start()
            System.setProperty("shift.backend", backend.url())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    /** POSTs json to the backend stand-in, as the user of token when one is given; the connection, to read its answer. */
    protected fun postToStandIn(path: String, json: String = "{}", token: String? = null) =
        (URL(backend.url() + path).openConnection() as HttpURLConnection).apply {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", "application/json")
            token?.let { setRequestProperty("Authorization", "Bearer $it") }
            outputStream.use { it.write(json.toByteArray()) }
        }

    /** Frames come only as the test lets the clock run, so an endless animation can't hold the main thread. */
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    /** The device is online: its active network offers the internet (Robolectric's default network does not say so). */
    @Before
    fun online() {
        val manager = ApplicationProvider.getApplicationContext<Context>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    /**
     * Compose's main-thread dispatcher lives as long as the thread. A frame or a task run it asked for
     * while the last test ended was dropped with that test's queues, and it would wait for it forever.
     */
    @Before
    fun unstickComposeDispatcher() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
        listOf("scheduledFrameDispatch", "scheduledTrampolineDispatch").forEach {
            dispatcher.javaClass.getDeclaredField(it).apply { isAccessible = true }.setBoolean(dispatcher, false)
        }
    }

    @After
    fun stopApp() = stopKoin()

    /** Lets the main looper run until the condition holds (network answers come from other threads). */
    fun waitUntil(timeoutMillis: Long = 5000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
        }
    }

    private fun Activity.views(): List<View> {
        val all = mutableListOf<View>()
        fun walk(v: View) {
            all += v
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(window.decorView)
        // Dialogs and bottom sheets have windows of their own, above the activity's.
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { walk(it.window!!.decorView) }
        return all
    }

    @OptIn(InternalComposeUiApi::class, ExperimentalComposeUiApi::class)
    protected fun Activity.semanticsNodes(): List<SemanticsNode> {
        // A layout Compose asked for can wait here for a view traversal that never comes: run it.
        views().filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() }
        val nodes = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) {
            nodes += n
            n.children.forEach { walk(it) }
        }
        views().filterIsInstance<ViewRootForTest>().forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return nodes
    }

    /** The texts on screen: Compose texts and TextViews. */
    fun Activity.texts(): List<String> =
        semanticsNodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } } +
            views().filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    /** Lets the app locate the device (its location permission granted unless told, GPS on) and puts it at the place. */
    fun locate(latitude: Double, longitude: Double, granted: Boolean = true) {
        val app = ApplicationProvider.getApplicationContext<Application>()
        if (granted) shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        moveTo(latitude, longitude)
    }

    /** Answers the activity's last permission request as a user who allows approximate location alone. */
    fun Activity.allowApproximateOnly() {
        val request = shadowOf(this).lastRequestedPermission
        onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) {
            if (request.requestedPermissions[it] == Manifest.permission.ACCESS_COARSE_LOCATION) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        })
    }

    /** Puts the device at the place, as its GPS reports it. */
    fun moveTo(latitude: Double, longitude: Double) = shadowOf(ApplicationProvider.getApplicationContext<Context>().getSystemService(LocationManager::class.java))
        .simulateLocation(Location(LocationManager.GPS_PROVIDER).also { it.latitude = latitude; it.longitude = longitude; it.time = System.currentTimeMillis() })

    /** The topmost Compose text that shows the text. */
    protected fun Activity.shown(text: String): SemanticsNode =
        semanticsNodes().last { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }

    /** The colour the Compose text that shows the text is drawn in (the topmost one). */
    fun Activity.textColor(text: String): Color =
        mutableListOf<TextLayoutResult>().also { shown(text).config[SemanticsActions.GetTextLayoutResult].action!!.invoke(it) }.first().layoutInput.style.color

    /** Types into the Compose text field that shows the label or placeholder (the topmost such field). */
    fun Activity.type(label: String, text: String) {
        fun SemanticsNode.shows(t: String): Boolean =
            config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == t } || children.any { it.shows(t) }
        semanticsNodes().last { it.config.getOrNull(SemanticsActions.SetText) != null && it.shows(label) }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        waitUntil { true }
    }

    /** Clicks the Compose element that shows the text (the topmost one, once shown), or its nearest clickable parent. */
    fun Activity.click(text: String) {
        fun SemanticsNode.shows() = config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
        waitUntil { semanticsNodes().any { it.shows() } }
        var node: SemanticsNode? = semanticsNodes().last { it.shows() }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        checkNotNull(node) { "nothing clickable shows $text" }.config[SemanticsActions.OnClick].action!!.invoke()
        waitUntil { true }
    }

    /** Clicks the Compose element described so (an icon's content description; the first one, once shown), or its nearest clickable parent. */
    fun Activity.clickDescribed(description: String) {
        fun SemanticsNode.described() = description in config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        waitUntil { semanticsNodes().any { it.described() } }
        var node: SemanticsNode? = semanticsNodes().first { it.described() }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        checkNotNull(node) { "nothing clickable is described $description" }.config[SemanticsActions.OnClick].action!!.invoke()
        waitUntil { true }
    }
}
