/*
 * Pairs a status code and message with optional fee data, absent by default.
 */
package app.chauffeur.swagger.model

data class CanceltionFeesResponse(
    val status_code: Int,
    val message: String?,
    val result: CanceltionData? = null
)
