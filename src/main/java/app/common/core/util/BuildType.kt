/*
 * Lists build types with their string values and reports the current one.
 */
package app.common.core.util

import java.util.NoSuchElementException

enum class BuildType(val value: String) {
    Debug("debug"),
    Staging("staging"),
    Internal("internal"),
    Release_Debug("release_debug"),
    Uat("uat"),
    Uat_Debug("uat_debug"),
    Release("release");

    companion object {

        fun isDebug(): Boolean {
            return current == Debug
        }

        fun isStaging(): Boolean {
            return current == Staging
        }

        fun isRelease(): Boolean {
            return current == Release
        }

        /**
         * Returns the first entry whose value is "release", which with these entries is Release;
         * isDebug, isStaging and isRelease compare against it, and the throw runs only if no entry
         * matches.
         */
        val current: BuildType
            get() {
                for (build_type in entries) {
                    if (build_type.value == "release") {
                        return build_type
                    }
                }
                throw NoSuchElementException("Array contains no element matching the predicate.")
            }
    }
}
