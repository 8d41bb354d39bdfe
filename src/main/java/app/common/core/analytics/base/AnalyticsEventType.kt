package app.common.core.analytics.base

/**
 * Adjust revenue logging passes value directly to AdjustEvent as its token. The same type as
 * events.AnalyticsEventType, so one event goes to either family of loggers.
 */
typealias AnalyticsEventType = app.common.core.analytics.events.AnalyticsEventType
