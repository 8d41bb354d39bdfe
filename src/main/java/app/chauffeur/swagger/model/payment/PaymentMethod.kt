/*
 * Holds a saved payment method that Gson reads from snake_case JSON, and lets Android pass it
 * between components as a Parcelable. writeToParcel and createFromParcel must handle the same
 * fields in the same order. The nested PaymentOption is written inline after a presence flag.
 */
package app.chauffeur.swagger.model.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PaymentMethod(
    val id: String = "",
    @SerializedName("created_at")
    val createdAt: String = "",
    @SerializedName("updated_at")
    val updatedAt: String = "",
    val ip: String = "",
    @SerializedName("expiry_date")
    val expiryDate: String = "",
    @SerializedName("card_holder_name")
    val cardHolderName: String = "",
    val email: String = "",
    @SerializedName("card_number")
    var cardNumber: String = "",
    @SerializedName("account_code")
    val accountCode: String = "",
    @SerializedName("is_default")
    val isDefault: Boolean = false,
    @SerializedName("is_active")
    val isActive: Boolean = false,
    @SerializedName("payment_option")
    var paymentOption: PaymentOption? = null
) : Parcelable {

    /**
     * The nine strings are written first, then the two booleans, each as the int 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeString(ip)
        parcel.writeString(expiryDate)
        parcel.writeString(cardHolderName)
        parcel.writeString(email)
        parcel.writeString(cardNumber)
        parcel.writeString(accountCode)
        parcel.writeInt(if (isDefault) 1 else 0)
        parcel.writeInt(if (isActive) 1 else 0)
        // Presence flag followed by the nested option, if any
        val paymentOption = this.paymentOption
        if (paymentOption == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The option writes its own fields into this same parcel, so the reader has to call
            // PaymentOption.CREATOR right after reading a flag of 1.
            paymentOption.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentMethod> {
        /**
         * Reads values back in the order writeToParcel wrote them, and readInt() != 0 turns each 1
         * or 0 back into a Boolean. Each !! throws NullPointerException if a string read comes
         * back null.
         */
        override fun createFromParcel(parcel: Parcel): PaymentMethod {
            return PaymentMethod(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else PaymentOption.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Android uses this to build typed arrays, and every entry starts out null.
         */
        override fun newArray(size: Int): Array<PaymentMethod?> {
            return arrayOfNulls(size)
        }
    }

}
