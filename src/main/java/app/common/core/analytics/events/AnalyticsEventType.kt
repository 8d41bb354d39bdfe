/*
 * Contract for a named analytics event; its string value identifies the event.
 */
package app.common.core.analytics.events

interface AnalyticsEventType {
    val value: String
}
