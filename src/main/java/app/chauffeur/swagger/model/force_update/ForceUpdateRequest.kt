package app.chauffeur.swagger.model.force_update

/**
 * Sent as the queries of api/general/app/info.
 */
data class ForceUpdateRequest(
    val appName: String? = null,
    val platform: String? = null,
    val osVersion: Int? = null,
    val appVersion: Int? = null,
)
