/*
 * Wraps FirebaseAuth email/password operations in suspend functions that return a Status rather
 * than throwing. Each one awaits the underlying Task and converts exceptions into a failure code:
 * 401 for login and registration, 500 for resending verification. Login success is judged
 * afterwards from the locally signed-in user through authenticateUser.
 */
package app.shift.car_sharing.image_uploader.firebase

import app.shift.car_sharing.general.model.Status
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.tasks.await
import timber.log.Timber

class AuthenticationManager {

    private val firebaseAuth = FirebaseAuth.getInstance()

    /**
     * Only checks whether a user is currently signed in on this device; no network call is made.
     */
    suspend fun authenticateUser(): Status {
        return if (firebaseAuth.currentUser != null) {
            Status("200", "User is authenticated")
        } else {
            Status("401", "User not authenticated")
        }
    }

    suspend fun loginUser(email: String, password: String): Status {
        // The listeners only log. await throws on a failed sign-in, so the catch returns 401 with
        // the exception message, or "Login failed" if there is none.
        return try {
            firebaseAuth.signInWithEmailAndPassword(email, password).addOnCompleteListener {
                if (it.isSuccessful) {
                    Timber.tag("AuthenticationManager")
                        .i("Complete User logged in: ${it.result.user?.displayName}")
                    Status("200", "Login successful")

                }

            }.addOnSuccessListener {
                Timber.tag("AuthenticationManager")
                    .i("Success User logged in: ${it.user?.displayName}")
                Status("200", "Login successful")

            }.addOnFailureListener {
                Timber.tag("AuthenticationManager")
                    .i("Failure User logged in: ${it.message}")
            }.await()
            // After a successful sign-in, currentUser is set, so this yields 200.
            authenticateUser()
        } catch (e: Exception) {
            Status("401", e.message ?: "Login failed")
        }
    }

    suspend fun registerUser(email: String, password: String): Status {
        return try {
            // Creating the account also signs the new user in, so currentUser refers to them. If
            // it is null, the email step is skipped and 200 is still returned, while any exception
            // from either step gives 401.
            firebaseAuth.createUserWithEmailAndPassword(email, password).await()
            val user = firebaseAuth.currentUser
            user?.sendEmailVerification()?.await()
            Status("200", "Registration successful. Verification email sent.")
        } catch (e: Exception) {
            Status("401", e.message ?: "Registration failed")
        }
    }

    suspend fun resendVerificationEmail(): Status {
        val user = FirebaseAuth.getInstance().currentUser
        // Returns 400 for both cases before any network call.
        if (user == null || user.isEmailVerified) {
            return Status("400", "User is already verified or not logged in")
        }
        return try {
            user.sendEmailVerification().await()
            Status("200", "Verification email sent successfully")
        } catch (e: Exception) {
            Status("500", "Failed to send verification email: ${e.message}")
        }
    }
}
