/*
 * Names the two analytics back ends an event can be routed to.
 */
package app.common.core.analytics

enum class AnalyticLoggerType{
    Firebase,
    Adjust
}
