package app.shift.chauffeur.screen.auth

import org.junit.Assert.assertEquals
import org.junit.Test

class SignInRegisterTest : SignInTest() {

    @Test
    fun `a new account is registered after its mobile is verified, then the login screen opens`() {
        with(startFromOptions()) {
            waitUntil { "Get started" in texts() }
            type("Name", "Sara")
            type("Email address", "sara@mail.example")
            type("Mobile number", mobile)
            type("Password", "secret123")
            type("Confirm password", "secret123")
            click("Create account")
            enterOtp()
            waitUntil { "Your account has been created" in texts() }
            waitUntil { "Welcome back" in texts() }
        }
        val account = backend.told("accounts").single()
        assertEquals(mobile, account.get("mobile").asString)
        assertEquals("secret123", account.get("password").asString)
    }
}
