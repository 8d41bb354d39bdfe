package app.shift.chauffeur.screen.auth

import app.common.data.pref.SharedPref
import app.shift.chauffeur.shared.ChauffeurStartupFlow.Destination
import org.junit.Assert.assertNull
import org.junit.Test

class SignInErrorsTest : SignInTest() {

    @Test
    fun `empty fields and a wrong password show their errors`() {
        account("secret123")
        with(start(Destination.Login)) {
            click("Login")
            // Clicking Login with both fields empty shows "Required" under each, so exactly 2 are
            // counted.
            waitUntil { texts().count { it == "Required" } == 2 }

            type("Mobile number", mobile)
            type("Password", "wrong-password")
            click("Login")
            waitUntil { "The mobile number or password is incorrect" in texts() }
        }
        assertNull(SharedPref.instance().user)
    }

    @Test
    fun `a wrong OTP shows its error`() {
        account("secret123")
        with(start(Destination.Login)) {
            type("Mobile number", mobile)
            type("Password", "secret123")
            click("Login")
            enterOtp { if (it == "000000") "111111" else "000000" }
            waitUntil { "The verification code is not valid" in texts() }
        }
        assertNull(SharedPref.instance().user)
    }
}
