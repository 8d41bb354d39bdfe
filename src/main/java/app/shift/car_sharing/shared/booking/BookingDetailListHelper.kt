/*
 * Fills a RecyclerView with a booking's price rows. On-hold and completed bookings show their
 * contract charges unchanged. Every other status shows the booking's addons with an amount label
 * added, together with rental price, daily rate, VAT, subtotal and discount rows. show chooses the
 * rows, attaches a vertical LinearLayoutManager and a BaseRecyclerAdapter, then calls onPopulated.
 */
package app.shift.car_sharing.shared.booking

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.shift.car_sharing.R
import app.shift.car_sharing.general.view.BaseRecyclerAdapter
import app.shift.car_sharing.screens.search_car.home.model.Addon
import app.shift.car_sharing.screens.search_car.home.model.Booking

import java.util.LinkedList

/**
 * This helper will working on showing the right data under the right scenario
 * first scenario will be the booking in progress the second in booking successfully done
 */
object BookingDetailListHelper {

    fun <T : ViewDataBinding> show(
        flag: Char = 'S',
        booking: Booking,
        recycler: RecyclerView,
        layout: Int,
        listener: BaseRecyclerAdapter.OnViewHolderBindListener<T>,
        onPopulated: () -> Unit
    ) {
        // This when is an expression with no else branch, so it must cover every status; a new
        // status needs a branch here before this compiles.
        val addons = when (booking.status) {
            BookingStatus.initiated,
            BookingStatus.underVerification,
            BookingStatus.verified,
            BookingStatus.activated,
            BookingStatus.failed -> {
                booking.addons ?: emptyList()
            }

            BookingStatus.onHold,
            BookingStatus.completed -> {
                handleCompletedBooking(booking)
            }
        }

        // The copy holds the same Addon objects, so the description edits below also change
        // booking.addons entries, while the rows pushed and added stay only in this list.
        val list = LinkedList(addons) as LinkedList<Addon?>
        // On-hold and completed fall to else, leaving the contract charges as they are.
        when (booking.status) {
            BookingStatus.activated,
            BookingStatus.verified,
            BookingStatus.underVerification,
            BookingStatus.initiated,
            BookingStatus.failed -> handleIncompleteBooking(
                flag,
                list,
                recycler,
                booking
            )

            else -> {}
        }


        val adapter = BaseRecyclerAdapter(list, layout, listener)
        recycler.layoutManager = LinearLayoutManager(recycler.context, RecyclerView.VERTICAL, false)
        recycler.adapter = adapter
        onPopulated()
    }

    private fun handleCompletedBooking(booking: Booking): List<Addon> {
        return booking.contract?.charges ?: emptyList()
    }

    private fun handleIncompleteBooking(
        flag: Char = 'S',
        list: LinkedList<Addon?>,
        recycler: RecyclerView,
        booking: Booking
    ) {
        val amount = recycler.context.getString(R.string.amount_addon)
        // validate if amount already in descriptions
        list.forEach {
            // Comparing with false skips null addons and null descriptions, and the contains check
            // stops a second call on the same objects from prefixing the label twice.
            if (it?.description?.contains(amount) == false) {
                it.description = "$amount ${it.description}"
            }
        }

        val rentalPrice =
            Addon(
                booking.car?.rentalPrice, "0",
                recycler.context.getString(R.string.fees_for_selected_duration), ""
            )
        list.push(rentalPrice)

        val dailyRate =
            Addon(
                booking.car?.dailyPrice, "0",
                recycler.context.getString(R.string.vehicle_rental_rate), ""
            )
        // push inserts at the head, so the rows start with the daily rate, then the rental price,
        // then the addons.
        list.push(dailyRate)

        // some bookings do not has vate so the better way to find in by goig through the list
        val vat: List<Addon?> = list.filter {
            it?.description?.contains(recycler.context.getString(R.string.vat)) == true
        }
        // The VAT row is appended only when no row's description already contains the VAT label,
        // so a VAT addon sent with the booking is not shown twice.
        if (vat.isEmpty()) {
            list.add(
                Addon(
                    booking.vat, "0",
                    recycler.context.getString(R.string.vat), ""
                )
            )
        }

        // A subtotal row, flagged with candisAbleLine, appears only when a promo code is applied.
        if (booking.sub_total != null && !booking.promo_code.isNullOrEmpty()) {
            list.add(
                Addon(
                    booking.sub_total, "0",
                    recycler.context.getString(R.string.subtotal), "",
                    candisAbleLine = true
                )
            )
        }

        // discount is shown only for the 'S' flag
        if (flag != 'S') return
        // Besides the flag check, a discount row needs a non-null amount and a non-empty promo
        // code.
        if (booking.promo_code_amount == null) return
        if (booking.promo_code.isNullOrEmpty()) return
        list.add(
            Addon(
                booking.promo_code_amount ?: 0.0, "0",
                recycler.context.getString(R.string.discount), "",
                canDisableAmount = true
            )
        )
    }
}
