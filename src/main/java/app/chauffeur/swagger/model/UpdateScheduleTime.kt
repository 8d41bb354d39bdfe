/*
 * Carries a scheduled_at string; unlike the other bodies it has no default, so callers must supply
 * it.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName

data class UpdateScheduleTime(
    @SerializedName("scheduled_at")
    val scheduledAt: String,
)
