// Stand-in for the Better Pickers library (not served for AndroidX): a date picker dialog over the platform's.
package com.codetroopers.betterpickers.calendardatepicker

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import java.util.Calendar

class CalendarDatePickerDialogFragment : DialogFragment() {

    fun interface OnDateSetListener {
        fun onDateSet(dialog: CalendarDatePickerDialogFragment, year: Int, monthOfYear: Int, dayOfMonth: Int)
    }

    private var firstDayOfWeek = Calendar.SUNDAY
    private var from: MonthAdapter.CalendarDay? = null
    private var to: MonthAdapter.CalendarDay? = null
    private var doneText: String? = null
    private var cancelText: String? = null
    private var preselected = Calendar.getInstance().let { MonthAdapter.CalendarDay(it.get(Calendar.YEAR), it.get(Calendar.MONTH), it.get(Calendar.DAY_OF_MONTH)) }
    private var listener: OnDateSetListener? = null
    private var theme = 0

    fun setFirstDayOfWeek(day: Int) = apply { firstDayOfWeek = day }
    fun setDateRange(from: MonthAdapter.CalendarDay?, to: MonthAdapter.CalendarDay?) = apply { this.from = from; this.to = to }
    fun setDoneText(text: String) = apply { doneText = text }
    fun setCancelText(text: String) = apply { cancelText = text }
    fun setPreselectedDate(year: Int, monthOfYear: Int, dayOfMonth: Int) = apply { preselected = MonthAdapter.CalendarDay(year, monthOfYear, dayOfMonth) }
    fun setOnDateSetListener(listener: OnDateSetListener) = apply { this.listener = listener }
    fun setThemeCustom(theme: Int) = apply { this.theme = theme }

    /**
     * This builds the platform DatePickerDialog instead of the library's own month grid, so the
     * custom theme, date range and first weekday all go to that platform dialog and its
     * DatePicker.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = DatePickerDialog(requireContext(), theme, { _, y, m, d -> listener?.onDateSet(this, y, m, d) },
            preselected.year, preselected.month, preselected.day)
        fun millis(day: MonthAdapter.CalendarDay) = Calendar.getInstance().apply { set(day.year, day.month, day.day) }.timeInMillis
        from?.let { dialog.datePicker.minDate = millis(it) }
        to?.let { dialog.datePicker.maxDate = millis(it) }
        dialog.datePicker.firstDayOfWeek = firstDayOfWeek
        doneText?.let { dialog.setButton(DialogInterface.BUTTON_POSITIVE, it, dialog) }
        cancelText?.let { dialog.setButton(DialogInterface.BUTTON_NEGATIVE, it, dialog) }
        return dialog
    }
}
