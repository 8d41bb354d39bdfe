/*
 * Gates the fake booking flow: it is enabled only when enableFakeBooking is true and the build
 * isn't release.
 */
package app.shift.car_sharing.test

import app.common.core.util.BuildType

object FakeNavigation {

    private const val enableFakeBooking = false

    val canShowFakeBooking: Boolean
        get() {
            return (enableFakeBooking && !BuildType.isRelease())
        }
}
