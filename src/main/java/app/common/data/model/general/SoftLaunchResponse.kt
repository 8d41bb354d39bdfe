package app.common.data.model.general

/**
 * Whether a point lies inside the area where the chauffeur service runs, and the server's message.
 */
data class SoftLaunchResponse(
    val isInsideKaust: Boolean? = null,
    val message: String? = null,
)
