package app.shift.chauffeur.screen.auth

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.shift.chauffeur.shared.ChauffeurStartupFlow
import com.dravedor.app.shift.AppTest
import com.dravedor.app.shift.screen.main.MainActivity
import com.goodiebag.pinview.Pinview
import com.google.gson.JsonObject
import org.robolectric.Robolectric

/**
 * The chauffeur sign-in screens, started as the options screen starts them, against the backend
 * stand-in. The SMS with the code is the stand-in's record of the OTP it sent.
 */
abstract class SignInTest : AppTest() {
    val mobile = "501234567"

    fun start(destination: ChauffeurStartupFlow.Destination): Activity =
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also {
            ChauffeurStartupFlow.start(it as MainActivity, destination)
            waitUntil { true }
        }

    /** MainActivity, where the user picks Chauffeur from inside the service area. */
    fun startFromOptions(): Activity {
        locate(22.31, 39.105)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().apply {
            waitUntil { "Chauffeur" in texts() }
            click("Chauffeur")
        }
    }

    /** An account the stand-in already holds. */
    fun account(password: String) = JsonObject().apply {
        addProperty("account_code", "C1")
        addProperty("calling_code", "+966")
        addProperty("mobile", mobile)
        addProperty("name", "Sara")
        addProperty("email", "sara@mail.example")
        addProperty("password", password)
        addProperty("token", "token-1")
    }.also { backend.told("accounts").add(it) }

    /** Types the code sent (or what [code] makes of it) into the OTP screen's pin fields, one digit each, and taps Verify. */
    fun Activity.enterOtp(code: (String) -> String = { it }) {
        waitUntil { "Verification code" in texts() && backend.told("otp").isNotEmpty() }
        val sent = code(backend.told("otp").last().get("code").asString)
        val fields = find(window.decorView).filterIsInstance<Pinview>().last().let { pin -> (0 until pin.childCount).map { pin.getChildAt(it) as EditText } }
        sent.forEachIndexed { i, c -> fields[i].setText(c.toString()) }
        click("Verify")
    }

    private fun find(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { find(v.getChildAt(it)) } else emptyList()
}
