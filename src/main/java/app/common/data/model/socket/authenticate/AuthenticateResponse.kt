/*
 * Authentication reply where every field, success included, is text defaulting to empty.
 */
package app.common.data.model.socket.authenticate

data class AuthenticateResponse(
    val success: String = "",
    val message: String = "",
    val username: String = "",
)
