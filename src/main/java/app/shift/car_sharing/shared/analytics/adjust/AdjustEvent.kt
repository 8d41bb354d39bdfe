/*
 * Maps each Adjust event the app reports to the token string Adjust expects. The token is exposed
 * as the value that AnalyticsEventType requires, so AdjustAnalyticsLoggerBase can pass any
 * constant straight to the SDK. The constants are grouped by flow: shared, authentication,
 * booking, purchase, pickup, drop-off and feedback.
 */
package app.shift.car_sharing.shared.analytics.adjust

import app.common.core.analytics.events.AnalyticsEventType

enum class AdjustEvent(override val value: String) : AnalyticsEventType {
    /**
     * SHARED EVENTS
     */
    ScreenView("ur3pbc"),

    /**
     * AUTHENTICATION EVENTS
     */
    Login("m6gcoa"),
    LoginFailure("1b1dyh"),
    RegisterHere("npclt1"),
    SignUp("jfgyym"),
    SignUpFailure("gpcdgj"),
    AddPaymentCard("rreo2a"),
    DeletePaymentCard("rhowiq"),

    /**
     * Home/Booking Process EVENTS
     */
    BookingProcess("zbhm5w"),
    SearchResults("weblsb"),
    BookNow("u73lns"),
    BookingReview("8hu6j4"),
    BookingReviewAddon("vuzy06"),
    PaymentIntention("xm05b0"),

    /**
     * Purchase Events
     */
    Purchase("bbfnx3"),
    /**
     * Failure events have their own tokens, separate from the matching success events.
     */
    PurchaseFailure("sbwzdo"),

    /**
     * Pickup Process Events
     */
    PickupProcessStarted("2u83np"),
    PickupProcessCompleted("tmqxtb"),

    /**
     * Drop off Process Events
     */
    DropOffProcessStarted("ctn6do"),
    DropOffProcessCompleted("6xbetr"),

    /**
     * Feedback events
     */
    DropOffFeedback("xk5o82")
}
