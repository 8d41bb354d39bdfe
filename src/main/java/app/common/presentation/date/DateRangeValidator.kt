/*
 * Limits a Material date picker to dates from today through maxDate, both inclusive, and writes
 * both bounds to a Parcel so the picker can rebuild the validator.
 */
package app.common.presentation.date

import android.os.Parcel
import android.os.Parcelable

import com.google.android.material.datepicker.CalendarConstraints

/** Custom validator for date picker to allow only dates between today and maxDate */
class DateRangeValidator(
	val today: Long,
	private val maxDate: Long
) : CalendarConstraints.DateValidator {

	/**
	 * Reads the longs in the order writeToParcel writes them: today, then maxDate.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readLong(),
		parcel.readLong()
	)

	override fun isValid(date: Long): Boolean {
		// If today is after maxDate, no date passes.
		return (date <= maxDate) && (today <= date)
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeLong(today)
		parcel.writeLong(maxDate)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<DateRangeValidator> {
		override fun createFromParcel(parcel: Parcel): DateRangeValidator {
			return DateRangeValidator(parcel)
		}

		override fun newArray(size: Int): Array<DateRangeValidator?> {
			return arrayOfNulls(size)
		}
	}
}
