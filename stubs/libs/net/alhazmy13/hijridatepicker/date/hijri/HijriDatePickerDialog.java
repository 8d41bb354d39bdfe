// Stand-in for the Hijri date picker library (not served by any registry): only the members the app calls.
package net.alhazmy13.hijridatepicker.date.hijri;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;

import java.util.Calendar;

/**
 * A plain dialog with day, month and year pickers on the Umm al-Qura calendar; the picked date is
 * kept between the min and max dates. Months are 0-based, as in Calendar.
 */
public class HijriDatePickerDialog extends DialogFragment {

    public interface OnDateSetListener {
        void onDateSet(HijriDatePickerDialog view, int year, int monthOfYear, int dayOfMonth);
    }

    public enum Version { VERSION_1, VERSION_2 }

    private OnDateSetListener listener;
    private int year;
    private int month;
    private int day;
    private UmmalquraCalendar minDate;
    private UmmalquraCalendar maxDate;
    private int minYear;
    private boolean dismissOnPause;

    public static HijriDatePickerDialog newInstance(OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        HijriDatePickerDialog dialog = new HijriDatePickerDialog();
        dialog.listener = listener;
        dialog.year = year;
        dialog.month = monthOfYear;
        dialog.day = dayOfMonth;
        return dialog;
    }

    public void setMinDate(UmmalquraCalendar minDate) {
        this.minDate = minDate;
    }

    public void setMaxDate(UmmalquraCalendar maxDate) {
        this.maxDate = maxDate;
    }

    public void setMinYear(int minYear) {
        this.minYear = minYear;
    }

    public void dismissOnPause(boolean dismissOnPause) {
        this.dismissOnPause = dismissOnPause;
    }

    // Look and feel only: this plain dialog keeps the platform's look.
    public void setThemeDark(boolean themeDark) {}
    /**
     * This stub ignores vibrate, unlike the library, where vibrate(true) gives haptic feedback
     * when a date is tapped.
     */
    public void vibrate(boolean vibrate) {}
    public void showYearPickerFirst(boolean yearFirst) {}
    public void setVersion(Version version) {}
    public void setAccentColor(int color) {}

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        NumberPicker dayPicker = new NumberPicker(context);
        NumberPicker monthPicker = new NumberPicker(context);
        NumberPicker yearPicker = new NumberPicker(context);
        yearPicker.setMinValue(minYear > 0 ? minYear : minDate != null ? minDate.get(Calendar.YEAR) : year - 100);
        yearPicker.setMaxValue(maxDate != null ? maxDate.get(Calendar.YEAR) : year + 100);
        yearPicker.setValue(year);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setValue(month + 1);
        dayPicker.setMinValue(1);
        dayPicker.setMaxValue(lengthOfMonth(yearPicker.getValue(), month));
        dayPicker.setValue(day);
        NumberPicker.OnValueChangeListener monthLength = (picker, oldValue, newValue) ->
                dayPicker.setMaxValue(lengthOfMonth(yearPicker.getValue(), monthPicker.getValue() - 1));
        yearPicker.setOnValueChangedListener(monthLength);
        monthPicker.setOnValueChangedListener(monthLength);

        LinearLayout row = new LinearLayout(context);
        row.addView(dayPicker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        row.addView(monthPicker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        row.addView(yearPicker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return new AlertDialog.Builder(context)
                .setView(row)
                .setPositiveButton(android.R.string.ok, (dialog, which) ->
                        onPicked(yearPicker.getValue(), monthPicker.getValue() - 1, dayPicker.getValue()))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    // The static UmmalquraCalendar.lengthOfMonth fails until a calendar has been made, so ask one.
    private static int lengthOfMonth(int year, int month) {
        return new UmmalquraCalendar(year, month, 1).lengthOfMonth();
    }

    private void onPicked(int year, int month, int day) {
        UmmalquraCalendar picked = new UmmalquraCalendar(year, month, day);
        // This stub lets any day be picked and then moves a pick outside the range to the min or
        // max date, unlike the library's dialog, which disables days outside the range so they
        // cannot be chosen.
        if (minDate != null && picked.before(minDate)) picked = minDate;
        if (maxDate != null && picked.after(maxDate)) picked = maxDate;
        if (listener != null) {
            listener.onDateSet(this, picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (dismissOnPause) dismiss();
    }
}
