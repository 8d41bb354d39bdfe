package app.shift.chauffeur.screen.auth

import app.shift.chauffeur.shared.ChauffeurStartupFlow.Destination
import org.junit.Assert.assertEquals
import org.junit.Test

class SignInForgotPasswordTest : SignInTest() {

    private fun login(password: String) = start(Destination.Login).apply {
        type("Mobile number", mobile)
        type("Password", password)
        click("Login")
    }

    @Test
    fun `a password reset by OTP lets the new password in and keeps the old one out`() {
        val account = account("old-secret1")
        with(start(Destination.Login)) {
            click("Forgot password?")
            type("Mobile number", mobile)
            click("Send code")
            enterOtp()
            waitUntil { "Choose a new password for your account" in texts() }
            type("New password", "new-secret1")
            type("Confirm password", "new-secret1")
            click("Save")
            waitUntil { texts().count { it == "Welcome back" } == 2 }
        }
        assertEquals("new-secret1", account.get("password").asString)

        with(login("old-secret1")) { waitUntil { "The mobile number or password is incorrect" in texts() } }
        // Reaching the OTP screen means the new password was accepted.
        with(login("new-secret1")) { waitUntil { "Verification code" in texts() } }
    }
}
