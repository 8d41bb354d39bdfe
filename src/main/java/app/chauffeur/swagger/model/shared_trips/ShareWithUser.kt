/*
 * Holds the profile of the user a trip is shared with, nested in SharedTrip; most fields default
 * to empty, zero or false, but role, deviceTokens and blockedDrivers have no default and must
 * always be given.
 */
package app.chauffeur.swagger.model.shared_trips

data class ShareWithUser(
    val callingCode: String = "",
    val role: Role,
    val latitude: Int = 0,
    val mobile: String = "",
    val active: Boolean = false,
    val createdAt: String = "",
    val type: String = "",
    val deviceTokens: List<String>?,
    val passwordStatus: String? = null,
    val blocked: Boolean = false,
    val updatedAt: String = "",
    val rate: Int = 0,
    val superAdmin: Boolean = false,
    val name: String = "",
    val accountCode: String = "",
    val Id: String = "",
    val blockedDrivers: List<String>?,
    val email: String = "",
    val longitude: Int = 0
)
