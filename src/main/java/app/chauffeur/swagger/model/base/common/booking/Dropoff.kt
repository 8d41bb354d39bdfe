/*
 * Carries a dropoff location as a mutable Parcelable value so it can be passed between Android
 * components. Latitude, longitude and name are written and read in one fixed order.
 */
package app.chauffeur.swagger.model.base.common.booking

import android.os.Parcel
import android.os.Parcelable

data class Dropoff(
    var latitude: Double = 0.0, var longitude: Double = 0.0, var name: String = ""
) :
    Parcelable {
    /**
     * Write order must match the reads in createFromParcel, because a Parcel holds no field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(name)

    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Dropoff> {
        override fun createFromParcel(source: Parcel): Dropoff {
            // Arguments are evaluated left to right, so the first double read becomes latitude.
            // The !! throws if a null string comes back.
            return Dropoff(source.readDouble(), source.readDouble(), source.readString()!!)
        }

        override fun newArray(size: Int): Array<Dropoff?> {
            return arrayOfNulls(size)
        }
    }
}
