/*
 * Opens the platform date picker at today and hands the chosen day back as a LocalDate.
 */
package app.common.presentation.date

import android.app.DatePickerDialog
import androidx.fragment.app.FragmentActivity
import org.threeten.bp.LocalDate

/**
 * Picks a date, starting at today.
 */
class AppDatePickerDialog(private val onDateSelected: (LocalDate) -> Unit) {
    fun show(activity: FragmentActivity) {
        val today = LocalDate.now()
        // The dialog counts months from 0 and LocalDate from 1, so March is 2 in the dialog and 3
        // here.
        DatePickerDialog(activity, { _, year, month, day -> onDateSelected(LocalDate.of(year, month + 1, day)) },
            today.year, today.monthValue - 1, today.dayOfMonth).show()
    }
}
