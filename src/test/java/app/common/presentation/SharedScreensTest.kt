/*
 * Drives three shared features inside a Robolectric MainActivity and checks them against the
 * backend's data: the referral screen's code and share intent, the public notification
 * subscription request, and the app-info call followed by the force update sheet. Every wait goes
 * through waitUntil. The private helpers collect Compose semantics text from any view tree,
 * including a dialog's own window, which sits outside the activity's views.
 */
package app.common.presentation

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.platform.ViewRootForTest
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.chauffeur.swagger.model.force_update.ForceUpdateRequest
import app.common.data.pref.SharedPref
import app.common.presentation.compose.navigator.AppNavigator
import app.common.presentation.compose.walletuilayer.ServiceType
import app.common.presentation.forceupdate.ForceUpdateDialog
import app.common.presentation.forceupdate.viewmodels.ForceUpdateViewModel
import app.common.presentation.publicnotification.PublicNotificationViewModel
import app.common.presentation.refferalCommonUi.RefferalFragment
import com.dravedor.app.shift.AppTest
import com.dravedor.app.shift.screen.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The shared screens that no screen of the app opens yet, run inside MainActivity.
 */
class SharedScreensTest : AppTest() {

    /** The inner NavHost of a screen crossfades in: it needs frames to run. */
    @org.junit.Before
    fun runFrames() = org.robolectric.shadows.ShadowChoreographer.setPaused(false)

    private fun start(): FragmentActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** The Compose nodes under a view (a dialog's window, say). */
    private fun nodes(root: android.view.View): List<SemanticsNode> {
        // Flattens a semantics tree depth first, each node before its children.
        fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
        val all = mutableListOf<SemanticsNode>()
        fun walk(v: android.view.View) {
            // Every Compose root found adds its whole unmerged tree, so text inside merged
            // elements such as buttons is still listed.
            if (v is ViewRootForTest) all += nodes(v.semanticsOwner.unmergedRootSemanticsNode)
            // Recurses into every child view, so Compose roots nested inside ordinary layouts are
            // found too.
            if (v is android.view.ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(root)
        return all
    }

    /**
     * A node can carry several text strings, and a node without Text adds nothing.
     */
    private fun texts(root: android.view.View) = nodes(root).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    @Test
    fun `the referral screen shows the user's code from the stand-in and shares its message`() {
        val activity = start()
        // Opens the referral fragment with the chauffeur service's value as app_id.
        AppNavigator(activity).add(RefferalFragment().apply { arguments = bundleOf("app_id" to ServiceType.CHAUFFEUR.value) })
        // Allows 15000 as the wait limit, because the code appears only after the screen has
        // loaded it.
        waitUntil(15000) { "SHIFT-4821" in activity.texts() }
        assertTrue("Refer a friend" in activity.texts())
        activity.clickDescribed("contacts")
        // Sharing starts a chooser, and the intent carrying the shared text sits inside it as
        // EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivity
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text must equal the referral message in the backend's data.
        assertEquals(backend.data().getAsJsonObject("referral").get("message").asString, shared.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun `subscribing to the public notifications is sent to the stand-in`() {
        start()
        // Calls the view model directly with a language and a token, so no screen is involved.
        get<PublicNotificationViewModel>(PublicNotificationViewModel::class.java).postNotificationSubscribe("en", "device-token")
        // The subscribe flag in SharedPref turning true marks the request as finished.
        waitUntil { SharedPref.instance().subscribe }
        // The last subscribe request the backend received must carry the given token and the
        // platform "android".
        val sent = backend.told("subscribe").last()
        assertEquals("device-token", sent.get("token").asString)
        assertEquals("android", sent.get("platform").asString)
    }

    @Test
    fun `the app info comes from the stand-in and the force update sheet shows`() {
        val activity = start()
        val vm = get<ForceUpdateViewModel>(ForceUpdateViewModel::class.java)
        // The callback is ignored, and the test waits on appInfoState instead.
        vm.appInfo(ForceUpdateRequest("shift", "android", 34, 2)) {}
        waitUntil { vm.appInfoState.value != null }
        // Both flags are true, so the sheet is shown as a forced update.
        val dialog = ForceUpdateDialog(isAvailableUpdate = true, isForceUpdate = true) {}
        dialog.show(activity.supportFragmentManager)
        // The sheet lives in its own window, so its text is read from the dialog's decor view
        // rather than from the activity.
        waitUntil { dialog.dialog?.window?.let { "Update" in texts(it.decorView) } == true }
    }
}
