package app.shift.chauffeur.screen.auth

import app.common.data.pref.SharedPref
import app.shift.chauffeur.shared.ChauffeurStartupFlow.Destination
import org.junit.Assert.assertEquals
import org.junit.Test

class SignInLoginTest : SignInTest() {

    @Test
    fun `login with mobile and password, then the OTP, stores the user's token`() {
        val account = account("secret123")
        with(start(Destination.Login)) {
            type("Mobile number", mobile)
            type("Password", "secret123")
            click("Login")
            enterOtp()
            waitUntil { SharedPref.instance().user != null }
        }
        assertEquals(account.get("token").asString, SharedPref.instance().user?.token)
    }
}
