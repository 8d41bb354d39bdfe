/*
 * Gives each chauffeur analytics event a readable snake_case name, exposed as value through
 * AnalyticsEventType. Entry names largely mirror ChauffeurAdjustToken, so code that reports one
 * event to both enums can take the same-named constant from each. Error exists only in that enum
 * and SearchRideLater only in this one. Declaration order differs from that enum, which affects
 * only ordinal and the order of entries, not lookup by name or by value.
 */
package app.common.core.analytics.ChauffeurEvents

import app.common.core.analytics.base.AnalyticsEventType

enum class ChauffeurFireBaseEvent (override val value: String):
    AnalyticsEventType {
    /**
     * Login shares its value login with AnalyticsEventParam.Common.firebaseImplicitLogin.
     */
    Login("login"),
    RegisterVerification("register_verificaiton"),
    Register("register"),

    SideMenuClicked("side_menu_clicked"),
    ClickTopUp("click_top_up"),
    ConfirmTopUp("confirm_top_up"),
    SuccessTopUp("success_top_up"),
    ClickTransfer("click_transfer"),
    ConfirmTransfer("confirm_transfer"),
    SuccessTransfer("success_transfer"),
    RateChauffeur("rate_chauffeur"),
    HourlyLaterCancel("hourly_later_cancel"),
    HourlyLaterHailChauffeur("hourly_later_hail_chauffeur"),
    HourlyLaterInvoice("hourly_later_invoice"),
    HourlyLaterTripStarted("hourly_later_trip_started"),
    HourlyLaterChauffeurArrived("hourly_later_chauffeur_arrived"),
    HourlyLaterAccepted("hourly_later_accepted"),
    ConfirmHourlyLater("confirm_hourly_later"),
    ChoosePaymentHourlyLater("choose_payment_hourly_later"),
    SelectCarTypeHourlyLater("select_car_type_hourly_later"),
    SearchHourlyLater("search_hourly_later"),


    RideLaterHailChauffeur("ride_later_hail_chauffeur"),
    RideLaterCancel("ride_later_cancel"),
    RideLaterInvoice("ride_later_invoice"),
    RideLaterTripStarted("ride_later_trip_started"),
    RideLaterChauffeurArrived("ride_later_chauffeur_arrived"),
    ConfirmRideLater("confirm_ride_later"),


    HourlyNowCancel("hourly_now_cancel"),
    HourlyNowTripStarted("hourly_now_trip_started"),
    HourlyNowChauffeurArrived("hourly_now_chauffeur_arrived"),
    HourlyNowAccepted("hourly_now_accepted"),
    ConfirmHourlyNow("confirm_hourly_now"),
    ChoosePaymentHourlyNow("choose_payment_hourly_now"),
    SelectCarTypeHourlyNow("select_car_type_hourly_now"),
    SearchHourlyNow("search_hourly_now"),


    RideNowCancel("ride_now_cancel"),
    RideNowInvoice("ride_now_invoice"),
    RideNowTripStarted("ride_now_trip_started"),
    RideNowChauffeurArrived("ride_now_chauffeur_arrived"),
    RideNowAccepted("ride_now_accepted"),
    ConfirmRideNow("confirm_ride_now"),
    ChoosePaymentRideNow("choose_payment_ride_now"),
    SelectCarTypeRideNow("select_car_type_ride_now"),

    RideLaterAccepted("ride_later_accepted"),
    ChoosePaymentRideLater("choose_payment_ride_later"),
    SelectCarTypeRideLater("select_car_type_ride_later"),

    HourlyNowInvoice("hourly_now_invoice"),

    /**
     * AddPaymentCardSuccess carries add_payment_card, the same string as
     * AnalyticsEventParam.Common.addPaymentCard rather than Common.addPaymentCardSuccess, so
     * anything keyed on value sees those two as one.
     */
    AddPaymentCardSuccess("add_payment_card"),
    TopUp("top_up"),
    Transfer("transfer"),
    VerifyTransfer("verify_transfer"),
    StartChauffeur("start_chauffeur"),
    SearchRideNow("search_ride_now"),
    SearchRideLater("search_ride_later")

}
