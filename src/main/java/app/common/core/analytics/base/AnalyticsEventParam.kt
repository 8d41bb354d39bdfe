/*
 * Holds the string vocabulary for analytics: event names, parameter keys, values for those keys
 * and screen names, each as an enum whose value is the exact text to log. Five enums (Common,
 * ParamValue, Screen, SideMenu, ContactMethod) implement AnalyticsEventType, so only those can be
 * passed where that interface is expected. The rest expose a plain value that callers read
 * directly. Nothing here holds state; the object only namespaces the enums, so callers write
 * AnalyticsEventParam.Param.userId and read its value. Some strings repeat across or within enums,
 * so two constants can produce the same logged text.
 */
package app.common.core.analytics.base

object AnalyticsEventParam {

    /**
     * Event names, mostly lowercase snake_case built from the entry name split at its capitals.
     * The firebaseImplicit entries reuse event names that the Firebase Analytics SDK itself
     * defines.
     */
    enum class Common(override val value: String): AnalyticsEventType {

        // Predefined keys
        firebaseImplicitScreenView("screen_view"),
        firebaseImplicitSignUp("sign_up"),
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

        /**
         * The termsConditions entries write the long form terms_and_conditions in their values.
         */
        termsConditionsSuccess("terms_and_conditions_success"),
        termsConditionsFailure("terms_and_conditions_failure"),
        termsConditionsConfirm("terms_and_conditions_confirm"),

        puttingCarKeys("putting_car_keys"),
        pickupCarPhotosUploadedSuccess("pickup_car_photos_uploaded_success"),
        pickupCarPhotosUploadedFailure("pickup_car_photos_uploaded_failure"),
        pickupProcessStarted("pickup_process_started"),
        pickupCarUnlockSuccess("pickup_car_unlock_success"),
        pickupCarUnlockFailure("pickup_car_unlock_failure"),
        pickupCarUnlockConfirm("pickup_car_unlock_confirm"),
        pickupProcessCompleted("pickup_process_completed"),

        /**
         * Entry names spell dropOff with a capital O, but every value writes dropoff as one word,
         * e.g. dropOffProcessStarted gives dropoff_process_started.
         */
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
        contactUs("contact_us")

    }

    /**
     * Parameter keys. Param does not implement AnalyticsEventType, so it cannot stand in for an
     * event; its value is the key string a parameter is stored under.
     */
    enum class Param(val value: String) {

        // Predefined keys
        firebaseImplicitScreenName("screen_name"),
        /**
         * These keys match parameter names the Firebase Analytics SDK defines itself, such as
         * currency, value and item_id.
         */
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

        // Common
        failureReason("failure_reason"),
        /**
         * signUpMethod's value is not snake_case like its neighbours; the key text is exactly
         * AnalyticsParameterSignUpMethod.
         */
        signUpMethod("AnalyticsParameterSignUpMethod"),
        bookingStep("booking_step"),
        preferredLanguage("preferred_language"),
        idType("id_type"),
        paymentCardType("payment_card_type"),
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
         * userId's value has no underscore: userid.
         */
        userId("userid"),


        /**
         * The uppercase block reuses keys from above. CURRENCY and firebaseImplicitCurrency both
         * give currency, and VALUE and firebaseImplicitValue both give value. PICKUP_LOCATION
         * matches pickupLocation, DROP_OFF_LOCATION matches dropOffLocation, CAR_TYPE matches
         * carType, and TRANSACTION_ID matches firebaseImplicitTransactionId. Setting both members
         * of a pair on one event writes the same key twice.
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

        WALLET_NUMBER("wallet_number")



    }

    /**
     * It implements AnalyticsEventType, so its constants are accepted wherever that type is
     * expected. Two of its values are English sentences with spaces rather than snake_case.
     */
    enum class ParamValue(override val value: String): AnalyticsEventType {
        whatsappError("whatsapp is not installed"),
        wrongVerificationCode("You have entered a wrong verification code"),
        notProvided("not_provided")

    }

    /**
     * Plain enum read through value; values use spaces, and summary logs booking summary, the same
     * text as Screen.bookingSummary.
     */
    enum class BookingStep(val value: String) {
        select("select"),
        search("search"),
        addOn("add on"),
        payment("payment"),
        summary("booking summary"),
    }

    /**
     * Screen names, mostly lowercase words separated by spaces rather than underscores. The
     * exceptions are register, which logs Register with a capital R, and IGNORED, which keeps its
     * uppercase name as its value.
     */
    enum class Screen(override val value: String): AnalyticsEventType {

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
         * Pickup and dropoff location each have a separate map screen name and list screen name,
         * joined by a spaced hyphen, e.g. pickupLocationList gives pickup location - list view.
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
        /**
         * pickupProcessCompleted logs only process completed, without the pickup prefix its name
         * carries.
         */
        pickupProcessCompleted("process completed"),
        verificationSms("verification sms"),
        tammVerification("tamm verification"),

        availableCars("available cars"),
        selfieOpenCamera("selfie open camera"),
        stcPay("stc payment")

    }

    /**
     * Values are Title Case with spaces, e.g. saudiNationalId gives Saudi National ID, unlike the
     * lowercase styles elsewhere.
     */
    enum class SignUpMethod(val value: String) {
        passport("Passport"),
        iqama("Iqama"),
        saudiNationalId("Saudi National ID"),
        gccId("GCC ID")
    }

    /**
     * This enum has three choices, while DropOffLocationSelectionMethod below has only listView
     * and mapView, with no notSelected.
     */
    enum class PickUpLocationSelectionMethod(val value: String) {
        listView("list view"),
        mapView("map view"),
        notSelected("not selected")
    }

    enum class DropOffLocationSelectionMethod(val value: String) {
        listView("list view"),
        mapView("map view"),
    }

    /**
     * master logs the two words master card, while visa and apple log their entry names.
     */
    enum class PaymentCard(val value: String) {
        visa("visa"),
        master("master card"),
        apple("apple"),
    }

    /**
     * Side menu events. Every value starts with sm_ except viewService, which logs view_service.
     * whatsappFailure is the whatsapp value with _failure appended: sm_whatsapp_us_failure.
     */
    enum class SideMenu(override val value: String): AnalyticsEventType {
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
     * Like the event enums it implements AnalyticsEventType, and each value equals its entry name.
     */
    enum class ContactMethod(override val value: String): AnalyticsEventType {
        phone("phone"),
        email("email"),
        form("form")
    }

    /**
     * Both values are strings: zero yields the text 0, not a number, so it must be compared as a
     * string.
     */
    enum class AddOnsBookingReview(val value: String) {
        noAddOns("no addons"),
        zero("0")
    }
}
