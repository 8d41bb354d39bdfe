/*
 * Holds a payment option's name and card type, which Gson reads from JSON. It is parcelled either
 * on its own or nested inside the parcel of PaymentMethod.
 */
package app.chauffeur.swagger.model.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PaymentOption(
    val name: String = "",
    @SerializedName("card_type")
    val cardType: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(cardType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentOption> {
        /**
         * Reads the two strings in the order writeToParcel wrote them, name and then card type. If
         * either comes back null, !! throws.
         */
        override fun createFromParcel(parcel: Parcel): PaymentOption {
            return PaymentOption(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PaymentOption?> {
            return arrayOfNulls(size)
        }
    }
}
