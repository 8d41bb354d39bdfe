package app.shift.chauffeur.screen.auth.register

/**
 * Remembers which screen the user entered sign-up from ("option" or "login").
 */
object RegisterEnteredessionInfo {
    var enteredScreen: String = ""

    fun get() = this

    fun cleanup() {
        enteredScreen = ""
    }
}
