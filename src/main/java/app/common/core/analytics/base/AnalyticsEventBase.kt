/*
 * Holds the fixed strings that analytics calls send: screen names, event names, parameter keys and
 * a few parameter values, grouped as nested enums inside one object. Each constant carries its
 * wire string in value, which differs from the constant's own name, so callers must read value
 * rather than name. Screen, Common, ParamValue, ContactMethod, SideMenu and ChauffeurFireBaseEvent
 * implement AnalyticsEventType, so any of their constants can be passed to AnalyticsLoggerBase.log
 * as the event. The remaining enums only expose a plain value string.
 */
package app.common.core.analytics.base

import app.common.core.analytics.events.AnalyticsEventType

/**
 * Analytics event, screen and parameter names.
 */
object AnalyticsEventBase {
    /**
     * Screen names are spaced lower-case words, e.g. bookingDetails sends "booking details". The
     * value is used exactly as written, so register sends "Register" with a capital R, and
     * pickupProcessCompleted sends "process completed" without the pickup prefix.
     */
    enum class Screen(override val value: String) : AnalyticsEventType {
        IGNORED("IGNORED"),
        splash("splash"),
        addDriver("add driver"),
        bookingDetails("booking details"),
        bookingSummary("booking summary"),
        branches("branches"),
        carLocation("car location"),
        carParts("car parts"),
        chooseAddons("choose addons"),
        confirmRide("confirm ride"),
        contactUs("contact us"),
        dropOffCarLocation("dropoff car location"),
        extendBooking("extend booking"),
        forgotPassword("forgot password"),
        /**
         * Location screens come in map and list pairs that differ only in the suffix after the
         * dash.
         */
        pickupLocationMap("pickup location - map view"),
        pickupLocationList("pickup location - list view"),
        dropoffLocationMap("dropoff location - map view"),
        dropoffLocationList("dropoff location - list view"),
        login("login"),
        myBookings("my bookings"),
        paymentPayfort("payment payfort"),
        confirmSelfie("confirm selfie"),
        imageUploader("image uploader"),
        editProfile("edit profile"),
        profilePaymentDetails("profile payment details"),
        qr("qr"),
        rating("rating"),
        register("Register"),
        yaqeen("yaqeen"),
        rentCar("rent car"),
        services("services"),
        reschedule("reschedule"),
        serviceDetails("service details"),
        takeSelfie("take selfie"),
        selfieWaitMoment("selfie wait a moment"),

        termsAndConditions("terms and conditions"),
        acknowledgmentUnlock("acknowledgment unlock"),
        pickupProcessCompleted("process completed"),
        verificationSms("verification sms"),
        tammVerification("tamm verification"),
        availableCars("available cars"),
        selfieOpenCamera("selfie open camera"),
        stcPay("stc payment"),
    }

    /**
     * Event names use snake_case. The firebaseImplicit entries hold names that Firebase Analytics
     * predefines (screen_view, sign_up, login, purchase), so Firebase treats them as its standard
     * events rather than custom ones.
     */
    enum class Common(override val value: String) : AnalyticsEventType {

        firebaseImplicitScreenView("screen_view"),
        firebaseImplicitSignUp("sign_up"),
        /**
         * Sends "login", the same string as Screen.login; only the enum type tells them apart, so
         * anything keyed on value alone sees one name.
         */
        firebaseImplicitLogin("login"),
        firebaseImplicitPurchase("purchase"),
        registerHere("register_here"),
        signUpFailure("sign_up_failure"),
        loginFailure("login_failure"),
        verificationFailure("verification_failure"),
        forgetPassword("forget_password"),
        resetPasswordFailure("reset_password_failure"),
        editAccountSuccess("edit_account_success"),
        editAccountFailure("edit_account_failure"),
        bookingProcess("booking_process"),
        /**
         * Most flows come as _success/_failure pairs, e.g. searchCarsSuccess and
         * searchCarsFailure, and some also have a _start or _confirm name. Each is a separate
         * event, so logging one never implies the other.
         */
        searchCarsSuccess("search_cars_success"),
        searchCarsFailure("search_cars_failure"),
        searchResults("search_results"),
        bookNow("book_now"),
        bookingReview("booking_review"),
        rescheduleBookingSuccess("reschedule_booking_success"),
        rescheduleBookingFailure("reschedule_booking_failure"),
        extendBookingSuccess("extend_booking_success"),
        extendBookingFailure("extend_booking_failure"),
        confirmBookingExtension("confirm_booking_extension"),
        cancelBookingExtension("cancel_booking_extension"),
        extendBookCheckAvailSuccess("extend_book_check_avail_success"),
        extendBookCheckAvailFailure("extend_book_check_avail_failure"),
        bookingReviewAddon("booking_review_addon"),

        cancelBookingSuccess("cancel_booking_success"),
        cancelBookingFailure("cancel_booking_failure"),
        confirmDifferenceAmount("confirm_difference_amount"),
        cancelDifferenceAmount("cancel_difference_amount"),

        addAdditionalDriverSuccess("add_additional_driver_success"),
        addAdditionalDriverFailure("add_additional_driver_failure"),

        updatePaymentMethodSuccess("update_payment_method_success"),
        updatePaymentMethodFailure("update_payment_method_failure"),

        paymentIntention("payment_intention"),
        proceedToPaymentSuccess("proceed_to_payment_success"),
        proceedToPaymentFailure("proceed_to_payment_failure"),
        paymentSuccess("payment_success"),
        paymentFailure("payment_failure"),
        addPaymentCard("add_payment_card"),
        deletePaymentCard("delete_payment_card"),
        addPaymentCardSuccess("add_payment_card_success"),
        addPaymentCardFailure("add_payment_card_failure"),
        deletePaymentCardSuccess("delete_payment_card_success"),
        deletePaymentCardFailure("delete_payment_card_failure"),

        purchaseFailure("purchase_failure"),


        viewCarPhoto("view_car_photo"),
        scanCarQrCode("scan_car_qr_code"),
        scanCarQrCodeSuccess("scan_car_qr_code_success"),
        scanCarQrCodeFailure("scan_car_qr_code_failure"),
        termsConditionsSuccess("terms_and_conditions_success"),
        termsConditionsFailure("terms_and_conditions_failure"),
        termsConditionsConfirm("terms_and_conditions_confirm"),
        puttingCarKeys("putting_car_keys"),
        pickupCarPhotosUploadedSuccess("pickup_car_photos_uploaded_success"),
        pickupCarPhotosUploadedFailure("pickup_car_photos_uploaded_failure"),

        /**
         * Pickup and dropoff each have their own process_started and process_completed names, plus
         * step events for photos, unlock or lock, and acknowledgement.
         */
        pickupProcessStarted("pickup_process_started"),
        pickupCarUnlockSuccess("pickup_car_unlock_success"),
        pickupCarUnlockFailure("pickup_car_unlock_failure"),
        pickupCarUnlockConfirm("pickup_car_unlock_confirm"),
        pickupProcessCompleted("pickup_process_completed"),

        dropOffCarPhotosUploadedSuccess("dropoff_car_photos_uploaded_success"),
        dropOffCarPhotosUploadedFailure("dropoff_car_photos_uploaded_failure"),
        dropOffProcessStarted("dropoff_process_started"),
        dropOffLocationInZone("dropoff_location_in_zone"),
        dropOffLocationOutOfZone("dropoff_location_out_of_zone"),

        dropOffCarLockConfirm("dropoff_car_lock_confirm"),
        dropOffAcknowledgementSuccess("dropoff_acknowledgement_success"),
        dropOffAcknowledgementFailure("dropoff_acknowledgement_failure"),

        dropOffProcessCompleted("dropoff_process_completed"),
        dropOffFeedback("dropoff_feedback"),

        appForcedUpdateChosen("app_forced_update_chosen"),
        appOptionalUpdateChosen("app_optional_update_chosen"),
        appOptionalUpdateIgnored("app_optional_update_ignored"),
        defaultAppLanguage("default_app_language"),

        searchBranches("search_branches"),
        rescheduleCheckSuccess("reschedule_check_success"),
        rescheduleCheckFailure("reschedule_check_failure"),
        loginBtn("login_btn"),
        registerBtn("register_btn"),
        extendBookingStart("extend_booking_start"),
        rescheduleBookingStart("reschedule_booking_start"),
        /**
         * Sends "contact_us", while Screen.contactUs sends "contact us" and SideMenu.smContactUs
         * sends "sm_contact_us"; the three are distinct strings.
         */
        contactUs("contact_us"),
    }


    /**
     * Parameter keys. This enum does not implement AnalyticsEventType, so its value is a plain
     * property and its constants cannot be passed as an event.
     */
    enum class Param(val value: String) {
        /**
         * Firebase's standard parameter names for screen views, items and purchases. Note that
         * firebaseImplicitItemPrice maps to "price", not "item_price".
         */
        firebaseImplicitScreenName("screen_name"),

        firebaseImplicitItems("items"),
        firebaseImplicitTransactionId("transaction_id"),
        firebaseImplicitCurrency("currency"),
        firebaseImplicitValue("value"),
        firebaseImplicitTax("tax"),

        firebaseImplicitItemId("item_id"),
        firebaseImplicitItemName("item_name"),
        firebaseImplicitItemCategory("item_category"),
        firebaseImplicitItemVariant("item_variant"),
        firebaseImplicitItemBrand("item_brand"),
        firebaseImplicitItemPrice("price"),

        failureReason("failure_reason"),
        signUpMethod("AnalyticsParameterSignUpMethod"),
        bookingStep("booking_step"),
        preferredLanguage("preferred_language"),
        idType("id_type"),
        paymentCardType("payment_card_type"),

        //BookingProcess
        bookingType("booking_type"),
        pickupLocationView("pickup_location_view"),
        pickupCity("pickup_city"),
        pickupLocation("pickup_location"),
        pickupRegion("pickup_region"),
        branchPickupDropoff("branch_pickip_dropoff"),
        dropOffLocationView("dropoff_location_view"),
        dropOffCity("dropoff_city"),
        dropOffLocation("dropoff_location"),
        dropOffRegion("dropoff_region"),
        availableCarsCount("available_cars_count"),

        // Common
        carBrand("car_brand"),
        carModel("car_model"),
        carType("car_type"),
        carColor("car_color"),
        carPlateNumber("car_plate_number"),
        branchRegion("branch_region"),
        branchCity("branch_city"),
        branchName("branch_name"),
        zoneName("zone_name"),
        carDailyPrice("car_daily_price"),
        availableAddons("available_addons"),
        availableAddonsCount("available_addons_count"),

        //Reschedule & Extend booking
        bookingReference("booking_reference"),
        oldDates("old_dates"),
        oldTimes("old_times"),
        newDates("new_dates"),
        newTimes("new_times"),
        oldBookingDuration("old_booking_duration"),
        newBookingDuration("new_booking_duration"),
        netBookingDuration("net_booking_duration"),
        availability("availability"),

        addonName("addon_name"),
        addonPrice("addon_price"),

        contactMethod("contact_method"),
        appLanguage("app_language"),
        serviceName("service_name"),
        experienceRating("experience_rating"),
        /**
         * The key is "userid" with no underscore, unlike the snake_case keys around it.
         */
        userId("userid"),

        /**
         * The upper-case entries form a second set of keys. CURRENCY, VALUE, PICKUP_LOCATION,
         * DROP_OFF_LOCATION, CAR_TYPE and TRANSACTION_ID give the same strings as
         * firebaseImplicitCurrency, firebaseImplicitValue, pickupLocation, dropOffLocation,
         * carType and firebaseImplicitTransactionId, so either constant of a pair writes the same
         * key.
         */
        CURRENCY("currency"),
        VALUE("value"),
        NOTES("notes"),
        PICKUP_LOCATION("pickup_location"),
        STOP_POINT_LOCATION("stop_point_location"),
        DROP_OFF_LOCATION("dropoff_location"),
        TRIP_TYPE("trip_type"),
        PICKUP_TIME("pickup_time"),
        ERROR_ID("error_id"),
        ERROR_DESCRIPTION("error_description"),
        ERROR_LOCATION("error_location"),
        ERROR_NAME("error_name"),
        PAYMENT_METHOD("payment_method"),
        SCHEDULED_TRIP("scheduled_trip"),
        NUMBER_OF_HOURS("number_of_hours"),
        CAR_TYPE("car_type"),
        AMOUNT("amount"),
        TRANSACTION_ID("transaction_id"),
        CANCELLATION_REASON("cancellation_reason"),
        WALLET_NUMBER("wallet_number"),
    }

    /**
     * Fixed parameter values. whatsappError and wrongVerificationCode hold readable sentences,
     * while notProvided is a snake_case marker. Because the enum implements AnalyticsEventType,
     * its constants are also accepted wherever that type is expected.
     */
    enum class ParamValue(override val value: String) : AnalyticsEventType {
        whatsappError("whatsapp is not installed"),
        wrongVerificationCode("You have entered a wrong verification code"),
        notProvided("not_provided")

    }

    /**
     * Values are capitalised labels such as "Saudi National ID", not snake_case codes.
     */
    enum class SignUpMethod(val value: String) {
        passport("Passport"),
        iqama("Iqama"),
        saudiNationalId("Saudi National ID"),
        gccId("GCC ID")
    }

    /**
     * summary sends "booking summary", the same string as Screen.bookingSummary, and addOn sends
     * "add on" with a space.
     */
    enum class BookingStep(val value: String) {
        select("select"),
        search("search"),
        addOn("add on"),
        payment("payment"),
        summary("booking summary")
    }

    /**
     * Implements AnalyticsEventType; each value is a single lower-case word.
     */
    enum class ContactMethod(override val value: String) : AnalyticsEventType {
        phone("phone"),

        email("email"),

        form("form")
    }

    /**
     * listView and mapView send the same strings here as in DropOffLocationSelectionMethod. Only
     * the pickup enum has a third value, notSelected, which sends "not selected".
     */
    enum class PickUpLocationSelectionMethod(val value: String){
        listView("list view"),
        mapView("map view"),
        notSelected("not selected")
    }

    enum class DropOffLocationSelectionMethod(val value: String){
        listView("list view"),
        mapView("map view")
    }

    /**
     * Side-menu event names. Every value starts with "sm_" except viewService, which sends
     * "view_service". whatsapp and whatsappFailure send separate events.
     */
    enum class SideMenu(override val value: String) : AnalyticsEventType {
        whatsappFailure("sm_whatsapp_us_failure"),

        myAccount("sm_my_account"),

        rentCar("sm_rent_a_car"),

        myBookings("sm_my_bookings"),

        services("sm_services"),

        viewService("view_service"),

        smContactUs("sm_contact_us"),

        whatsapp("sm_whatsapp_us"),

        faq("sm_faq"),

        changeLanguage("sm_change_language"),

        logout("sm_logout"),

        termsConditions("sm_terms_conditions"),

        privacyPolicy("sm_privacy_policy"),

        linkedin("sm_linkedin"),

        youtube("sm_youtube"),

        twitter("sm_twitter"),

        facebook("sm_facebook"),

        instagram("sm_instagram"),

        branches("sm_branches"),

        login("sm_login")
    }

    /**
     * master sends "master card" with a space, and apple sends just "apple".
     */
    enum class PaymentCard(val value: String) {
        visa("visa"),
        master("master card"),
        apple("apple")
    }

    /**
     * Values are lower-case even though the constant names start with capitals; Login sends
     * "login", the same string as Common.firebaseImplicitLogin.
     */
    enum class ChauffeurFireBaseEvent(override val value: String) : AnalyticsEventType{
        Register("register"),
        RegisterVerification("register_verificaiton"),
        Login("login")
    }

    /**
     * Two fixed values: the text "no addons" and the digit string "0".
     */
    enum class AddOnsBookingReview(val value: String) {
        noAddOns("no addons"),
        zero("0")
    }
}
