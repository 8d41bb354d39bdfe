// Stand-in for the Better Pickers library (not served for AndroidX): a time picker dialog over the platform's.
package com.codetroopers.betterpickers.radialtimepicker

import android.app.Dialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import java.util.Calendar

class RadialTimePickerDialogFragment : DialogFragment() {

    fun interface OnTimeSetListener {
        fun onTimeSet(dialog: RadialTimePickerDialogFragment, hourOfDay: Int, minute: Int)
    }

    private var hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
    private var minute = Calendar.getInstance().get(Calendar.MINUTE)
    private var doneText: String? = null
    private var cancelText: String? = null
    private var listener: OnTimeSetListener? = null
    private var theme = 0

    fun setOnTimeSetListener(listener: OnTimeSetListener) = apply { this.listener = listener }
    fun setStartTime(hour: Int, minute: Int) = apply { this.hour = hour; this.minute = minute }
    fun setDoneText(text: String) = apply { doneText = text }
    fun setCancelText(text: String) = apply { cancelText = text }
    fun setThemeCustom(theme: Int) = apply { this.theme = theme }

    /**
     * This shows the platform TimePickerDialog, always in 24-hour form, instead of the library's
     * radial dial.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = TimePickerDialog(requireContext(), theme, { _, h, m -> listener?.onTimeSet(this, h, m) }, hour, minute, true)
        doneText?.let { dialog.setButton(DialogInterface.BUTTON_POSITIVE, it, dialog) }
        cancelText?.let { dialog.setButton(DialogInterface.BUTTON_NEGATIVE, it, dialog) }
        return dialog
    }
}
