/*
 * Maps the chauffeur register, verification and login events to their Adjust event token strings.
 */
package app.common.core.analytics.ChauffeurAnalytics

import app.common.core.analytics.events.AnalyticsEventType

enum class AdjustEventTokenChauffeur(override val value: String): AnalyticsEventType {
    Register("npclt1"),
    RegisterVerification("7edvqn"),
    Login("m6gcoa")
}
