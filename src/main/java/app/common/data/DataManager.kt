/*
 * Groups the shared preferences and the domain repositories into one object that Koin provides, so
 * callers reach data through a single dependency. Code outside Koin injection uses instance() to
 * fetch it.
 */
package app.common.data

import app.common.data.domain.apn.ApnRepo
import app.common.data.domain_network.auth.AuthRepo
import app.common.data.domain_network.booking.BookingRepo
import app.common.data.domain.branches.BranchesRepo
import app.common.data.domain.contact_us.ContactRepo
import app.common.data.domain.favourite_locations.FavLocationRepo
import app.common.data.domain.general.GeneralRepo
import app.common.data.domain.google_map.GoogleMapRepo
import app.common.data.domain.listings.car_types.ListingsRepo
import app.common.data.domain.nationalities.CodesListRepo
import app.common.data.domain.payfort.PayFortRepo
import app.common.data.domain.payment.PaymentMethodsRepo
import app.common.data.domain.payment.v1.CarSharingPaymentRepo
import app.common.data.pref.SharedPref
import org.koin.java.KoinJavaComponent

class DataManager constructor(
    val pref: SharedPref,

    val authRepo: AuthRepo,
    val bookingRepo: BookingRepo,
    val favLocationRepo: FavLocationRepo,
    val listingsRepo: ListingsRepo,
    val paymentMethodsRepo: PaymentMethodsRepo,
    val carSharingPaymentMethodsRepo: CarSharingPaymentRepo,
    val googleMapRepo: GoogleMapRepo,
    val payFortRepo: PayFortRepo,
    val apnRepo: ApnRepo,
    val codesListRepo: CodesListRepo,

    val branchesRepo: BranchesRepo,

    val contactus: ContactRepo,
    val general: GeneralRepo,
) {
    companion object {
        /**
         * Resolves DataManager from the global Koin context; Koin must be started with a
         * definition for DataManager or the call throws, and whether each call returns the same
         * object depends on that definition.
         */
        fun instance(): DataManager {
            return KoinJavaComponent.get(DataManager::class.java)
        }
    }
}
