package app.common.data.model

import app.chauffeur.swagger.model.Setting

/**
 * The app settings the server lists (api/listings/settings), read by key. Stored in SharedPref as JSON.
 */
class AppSettings(val settings: List<Setting> = emptyList()) {

    val emergencyNumber: String get() = value("emergency_number")

    @JvmName("emergencyNumber")
    fun getEmergencyNumber() = emergencyNumber

    val scheduleMaxDays: Int get() = value("schedule_max_days").toIntOrNull() ?: 0

    /** How long before its pickup time a ride can be scheduled at the latest. */
    val scheduleMinMinutes: Int get() = value("schedule_min_minutes").toIntOrNull() ?: 0

    val walletEnabled: String get() = value("wallet_enabled")

    private fun value(key: String) = settings.firstOrNull { it.key == key }?.value.orEmpty()
}
