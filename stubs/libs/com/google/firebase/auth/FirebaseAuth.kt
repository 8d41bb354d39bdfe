// Stand-in for Firebase Auth (firebase-auth, not served): accounts live in this process only.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseAuth private constructor() {
    private val passwords = mutableMapOf<String, String>()

    /**
     * This starts as null in each new process, unlike Firebase, which restores the signed-in user
     * across app restarts.
     */
    var currentUser: FirebaseUser? = null
        private set

    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        if (email in passwords) return Tasks.forException(IllegalStateException("The email address is already in use"))
        passwords[email] = password
        return signInWithEmailAndPassword(email, password)
    }

    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        if (passwords[email] != password) return Tasks.forException(IllegalArgumentException("The email or password is wrong"))
        currentUser = FirebaseUser(email)
        return Tasks.forResult(AuthResult(currentUser))
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance() = instance
    }
}

class AuthResult(val user: FirebaseUser?)

/** No mail goes out here, so an address is never verified. */
class FirebaseUser(val displayName: String?) {
    val isEmailVerified = false

    fun sendEmailVerification(): Task<Void> = Tasks.forResult(null)
}
