package app.common.core.analytics.base

/**
 * Adjust revenue logging passes value directly to AdjustEvent as its token.
 */
interface AnalyticsEventType {
    val value: String
}
