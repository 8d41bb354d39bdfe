/*
 * Booking holds one booking record, mostly nullable snake_case fields with defaults, and derives
 * display flags from it. Most flags go through status, which maps the raw booking_status string to
 * a BookingStatus each time it is read. The by-lazy flags are computed once, on first access, from
 * val fields only. As a ListItem, its title is taken from account_name.
 */
package app.shift.car_sharing.screens.search_car.home.model

import app.shift.car_sharing.general.model.ListItem
import app.shift.car_sharing.screens.profile.model.PaymentMethod
import app.shift.car_sharing.shared.booking.BookingStatus
import app.shift.car_sharing.shared.model.Agree
import app.shift.car_sharing.shared.model.BookingType
import java.io.Serializable

data class Booking(
    val account_code: String? = null,
    val account_name: String? = null,
    var addons: List<Addon>? = emptyList(),
    val allow_cancel: Boolean? = null,
    val auth_no: String? = null,
    val booking_date: String? = null,
    var booking_ref: String? = null,
    val booking_status: String? = null,
    val booking_status_group: String? = null,
    val booking_status_desc: String? = null,
    var booking_type: String? = null,
    val booking_units: Int? = null,
    val booking_units_desc: String? = null,
    val booking_units_type: String? = null,
    val car: Car? = null,
    var card: PaymentMethod? = null,
    val contract: Contract? = null,
    val contract_no: String? = null,
    val dropoff_date: String? = null,
    val dropoff_location: Int? = null,
    val dropoff_location_desc: String? = null,
    val lic_filename: Any? = null,
    val nid_filename: Any? = null,
    val paid_amount: Double? = null,
    val contract_balance: Double? = null,
    val pickup_car_status_id: String? = null,
    val pickup_date: String? = null,
    val pickup_location: Int? = null,
    val pickup_location_desc: String? = null,
    val pickup_ready: String? = null,
    val pickup_ready_date: String? = null,
    val selfie_filename: Any? = null,
    val survey: Boolean? = null,
    val tamm_registration: String? = null,
    var total_charge: Double? = null,
    val vis_filename: Any? = null,
    var allow_reschedule: Boolean? = null,
    val allow_extend: Boolean? = null,
    var allow_additional_driver: Boolean? = null,
    val allow_update_payment: Boolean? = null,
    val survey_url: String? = null,
    val vat: Double? = null,
    var redirect_to_payment: Boolean? = false,
    val allow_payment: Boolean? = false,
    val show_save_card_button: Boolean? = false,
    val dropoff_out_zone: String? = "null response",
    val discount_percentage: Float=0f,
    val promo_code: String? = "",
    val promo_code_amount: Double? = null,
    val promo_code_desc: String = "",
    val sub_total: Double? = null,
    val payment_method_amount: Double? = null,
    val wallet_amount: Double? = null,
    val payment_method_name: String? = null

    ) : Serializable, ListItem {
    // The setter drops the value, so title always reads account_name, even right after an
    // assignment.
    override var title: String?
        get() = account_name
        set(value) {}

    // This is recomputed on every read, so each check below runs BookingStatus.from again.
    val status: BookingStatus
        get() = BookingStatus.from(booking_status)
    val bookingType: BookingType
        get() = BookingType.from(booking_type)

    // The raw pickup_ready string goes through Agree.from and then getBool rather than being
    // parsed here.
    val isPickupReady get() = Agree.from(pickup_ready).getBool()

    val isComplete: Boolean
        get() = status == BookingStatus.completed

    // Four statuses count as upcoming, the same set that enables resendBookingInfo.
    val isUpcoming: Boolean
        get() = status == BookingStatus.underVerification || status == BookingStatus.verified || status == BookingStatus.failed || status == BookingStatus.initiated
    val isOnHold: Boolean
        get() = status == BookingStatus.onHold

    val isCurrent: Boolean
        get() = status == BookingStatus.activated

    // A null allow_payment gives false, the same as its default.
    fun showPayButton(): Boolean = allow_payment ?: false


    // Beyond the status check, this needs a contract whose contract_pdf_url is not blank. For
    // example, an activated booking whose URL is only spaces gives false.
    val viewContract by lazy { (status == BookingStatus.activated || status == BookingStatus.completed || status == BookingStatus.onHold) && contract != null && contract.contract_pdf_url?.isNotBlank() == true }
    val resendContract by lazy { status == BookingStatus.activated || status == BookingStatus.completed || status == BookingStatus.onHold }
    // This uses isNotEmpty, unlike viewContract, so a URL of only spaces still counts here.
    val viewCarLicense by lazy { status == BookingStatus.activated && car?.licenseFileUrl?.isNotEmpty() == true }
    val viewCarInsurance by lazy { status == BookingStatus.activated && car?.insuranceFileUrl?.isNotEmpty() == true }
    val resendBookingInfo by lazy { status == BookingStatus.underVerification || status == BookingStatus.verified || status == BookingStatus.failed || status == BookingStatus.initiated }

    // This reads contract.contract_balance, not the top-level contract_balance field. A missing
    // contract or a null balance gives 0.0.
    fun balance(): Double {
        return contract?.contract_balance ?: 0.0
    }
}
