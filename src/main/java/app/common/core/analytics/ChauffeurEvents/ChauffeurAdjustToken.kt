/*
 * Maps each chauffeur analytics event to a fixed short code, exposed as value through
 * AnalyticsEventType so that code taking that interface can send the code. Most entry names also
 * appear in ChauffeurFireBaseEvent, so code can pick the matching constant in each enum by name.
 * For a name missing there, such as Error, ChauffeurFireBaseEvent.valueOf throws
 * IllegalArgumentException.
 */
package app.common.core.analytics.ChauffeurEvents

import app.common.core.analytics.base.AnalyticsEventType

/**
 * Callers read value, so changing a string changes the code sent while the Kotlin name stays the
 * same. Each code is kept exactly as written.
 */
enum class ChauffeurAdjustToken(override val value: String) : AnalyticsEventType {
    Register("npclt1"),
    RegisterVerification("7edvqn"),
    Login("m6gcoa"),

    /**
     * Error is the only value that is a plain word rather than a six-character code.
     */
    Error("error"),
    SideMenuClicked("p01gjn"),
    ClickTopUp("k7xwil"),
    SuccessTopUp("mekwxy"),
    ConfirmTransfer("u6twp3"),
    ClickTransfer("ovlybg"),
    SuccessTransfer("5wu8ot"),
    ConfirmTopUp("kgao2k"),
    RateChauffeur("8exblc"),
    HourlyLaterHailChauffeur("ja8dxz"),
    HourlyLaterCancel("r9dk46"),
    HourlyLaterInvoice("w8yvde"),
    HourlyLaterTripStarted("rttx73"),
    HourlyLaterChauffeurArrived("z2pg6k"),
    HourlyLaterAccepted("5fh7lw"),
    ConfirmHourlyLater("1m4wig"),
    ChoosePaymentHourlyLater("kkqmcg"),
    SelectCarTypeHourlyLater("ywajv2"),
    SearchHourlyLater("kojwxr"),


    RideLaterHailChauffeur("88ay9r"),
    RideLaterCancel("9on4v2"),
    RideLaterInvoice("5uio26"),
    RideLaterTripStarted("z5huvm"),
    RideLaterChauffeurArrived("pqlx75"),
    RideLaterAccepted("am4g1k"),
    ConfirmRideLater("x3uzly"),
    ChoosePaymentRideLater("qzrx6y"),
    SelectCarTypeRideLater("1esm5f"),
    SearchRideLaterr("aztga1"),





    /**
     * The hourly-now and ride-now groups have no HailChauffeur entry, unlike the two later groups
     * above.
     */
    HourlyNowCancel("z04vw2"),
    HourlyNowInvoice("7xkuxn"),
    HourlyNowTripStarted("1miog6"),
    HourlyNowChauffeurArrived("1j53x8"),
    HourlyNowAccepted("jbbc8n"),
    ConfirmHourlyNow("ge8xjq"),
    ChoosePaymentHourlyNow("rq79ff"),
    SelectCarTypeHourlyNow("yavkll"),
    SearchHourlyNow("dcpmd0"),




    RideNowCancel("hd88x0"),
    RideNowInvoice("2dg3fe"),
    RideNowTripStarted("ol7818"),
    RideNowChauffeurArrived("v82xtf"),
    RideNowAccepted("ergbzz"),
    ConfirmRideNow("nz1lim"),
    ChoosePaymentRideNow("nog21t"),
    SelectCarTypeRideNow("h96w5m"),




    AddPaymentCardSuccess("rreo2a"),
    TopUp("i5nzu4"),
    Transfer("mxgrq1"),
    VerifyTransfer("xfvaca"),
    StartChauffeur("7kcjfg"),
    SearchRideNow("pfh57y")
}
