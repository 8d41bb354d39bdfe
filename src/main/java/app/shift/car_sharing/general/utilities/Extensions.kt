/*
 * Collects top-level Kotlin extension and helper functions used across the app's screens. They
 * cover text-field validation watchers, fragment navigation and toasts, Gregorian, time and Hijri
 * date pickers, image decoding and JPEG compression, camera intent extras, list-choice dialogs and
 * font styling. Most helpers keep no state and act only on the receiver or arguments they are
 * given. The font helpers read the language from AppPreferences on every call, so English gets one
 * font family and any other language gets another. The date pickers build their day-month-year
 * strings through formatNumber, which pads each part to at least two ASCII digits.
 */
package app.shift.car_sharing.general.utilities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.ImageDecoder
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.shift.car_sharing.R
import app.shift.car_sharing.databinding.DatePickerFieldHomeBinding
import app.shift.car_sharing.databinding.ErrorLayoutPopupBinding
import app.shift.car_sharing.databinding.NewFilterDialogLayoutBinding
import app.shift.car_sharing.databinding.NewFilterItemLayoutBinding
import app.shift.car_sharing.databinding.SingleChoiceDialogBinding
import app.shift.car_sharing.databinding.TitleSubtitleLayoutBinding
import app.shift.car_sharing.databinding.TitleSubtitleLayoutSmallBinding
import app.shift.car_sharing.databinding.TitleSubtitleLayoutUBinding
import app.shift.car_sharing.general.AppPreferences
import app.shift.car_sharing.general.view.BaseDialogRecyclerAdapter

import br.com.simplepass.loadingbutton.customViews.ProgressButton

import com.bumptech.glide.Glide
import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment
import com.codetroopers.betterpickers.calendardatepicker.MonthAdapter.CalendarDay
import com.codetroopers.betterpickers.radialtimepicker.RadialTimePickerDialogFragment
import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar
import com.google.gson.Gson
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.ViewHolder

import java.io.ByteArrayOutputStream
import java.io.File
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import net.alhazmy13.hijridatepicker.date.hijri.HijriDatePickerDialog

import org.threeten.bp.LocalDate
import org.threeten.bp.chrono.HijrahChronology
import org.threeten.bp.chrono.HijrahEra

import timber.log.Timber

import kotlin.math.roundToInt

/**
 * Adds a watcher that reports the field and its full text to afterChanged after every edit. When
 * the text becomes empty and a string resource id was given, the hint turns the warning colour and
 * shows that message. Passing -1 turns this off. The hint is not restored when text comes back.
 */
fun EditText.watchText(validationError: Int = -1, afterChanged: (EditText, String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            val txt = s.toString();

            if (txt.isEmpty() && validationError != -1) {
                setHintTextColor(
                    ContextCompat.getColor(context, R.color.no_cancel_booking_button))
                hint = context.getString(validationError)
            }

            // This runs on every change, including an empty or failed value, so callers always
            // receive the current text.
            afterChanged(this@watchText, txt)
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    })
}

fun EditText.watchEmail(validationError: Int = -1, afterChanged: (EditText, String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, index: Int, count: Int) {
            val txt = s.toString();
            if ( ( txt.isEmpty() || !txt.isEmail() ) && validationError != -1 ) {
                setHintTextColor( ContextCompat.getColor(context, R.color.no_cancel_booking_button));
                error = context.getString(validationError)
            }
        }

        override fun afterTextChanged(s: Editable) {
            val txt = s.toString();

            if ( ( txt.isEmpty() || !txt.isEmail() ) && validationError != -1 ) {
                setHintTextColor(
                    ContextCompat.getColor(context, R.color.no_cancel_booking_button))
                hint = context.getString(validationError)
            }

            afterChanged(this@watchEmail, txt)
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    })
}

/**
 * Reads the current text as a plain String on each access, without trimming, unlike isValid.
 */
val TextView.value: String
    get() {
        return text.toString()
    }

/**
 * Returns true only when the trimmed text is non-empty. Whitespace such as "  " counts as empty
 * and turns the hint into the required-field message in the warning colour. A valid field keeps
 * whatever hint it had.
 */
fun TextView.isValid(): Boolean {
    val txt = text.toString().trim();
    when {
        txt.isEmpty() -> {
            setHintTextColor( ContextCompat.getColor(context, R.color.no_cancel_booking_button))
            hint = context.getString(R.string.field_required)
        }
    }
    return txt.isNotEmpty()
}

/**
 * Uses requireContext, so calling it on a fragment that is not attached throws
 * IllegalStateException instead of showing anything.
 */
fun Fragment.toast(message: String) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT)
        .show()
}

/**
 * Same as toast but with the long duration, and it also needs an attached fragment.
 */
fun Fragment.longToast(message: String) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_LONG)
        .show()
}

/**
 * The whole string must match the platform email pattern. A valid address with a trailing space
 * therefore fails.
 */
fun String.isEmail(): Boolean {
    val pattern = Patterns.EMAIL_ADDRESS
    return pattern.matcher(this).matches()
}

/**
 * Runs the same check on the view's current text and sets the view's error message when it fails.
 * On success any earlier error is left as it was.
 */
fun TextView.isEmail(): Boolean {
    val pattern = Patterns.EMAIL_ADDRESS

    val isMatched = pattern.matcher(value).matches()

    when {
        !isMatched -> {
            error = context.getString(R.string.invalid_email)
        }
    }

    return isMatched
}


/**
 * Starts the destination with an explicit intent and, when finish is true, finishes this activity
 * right after the start request. Returns the receiver so calls can be chained.
 */
fun FragmentActivity.start(destination: Class<*>, finish : Boolean = false): FragmentActivity {
    startActivity(Intent(this, destination))
    if (finish) finish()
    return this
}

/**
 * When the fragment is detached, nothing is started and null is returned. Otherwise it starts the
 * destination from the host activity and can finish that host. The returned value is the host
 * activity, not the one just started.
 */
fun Fragment.start(destination: Class<*>, finish : Boolean = false): FragmentActivity? {

    val activity = activity
    if (activity != null) {
        activity.startActivity(Intent(activity, destination))
    }

    if (finish) this.activity?.finish()
    return this.activity
}

/**
 * Opens a Gregorian picker preselected on startDate or today. The range runs from minDateInPast,
 * or that same start day, to the same day fifteen years later. On confirm, the choice is written
 * into the Calendar, which is passed back with a dd-MM-yyyy string.
 */
fun Fragment.showGregorianDatePicker(
    minDateInPast: CalendarDay? = null,
    startDate: Calendar? = null,
    onDateSet: (date: Calendar, formattedDate: String) -> Unit
) {
    val selectedDate: Calendar = startDate ?: Calendar.getInstance()

    val today = selectedDate.get(Calendar.DAY_OF_MONTH)
    val thisMonth = selectedDate.get(Calendar.MONTH)
    val thisYear = selectedDate.get(Calendar.YEAR)


    // The zero-based month from Calendar goes straight into CalendarDay. The listener adds one
    // only for the display string.
    val to = CalendarDay(thisYear + 15, thisMonth, today)
    val from = minDateInPast ?: CalendarDay(thisYear, thisMonth, today)

    CalendarDatePickerDialogFragment()
        .setFirstDayOfWeek(Calendar.SUNDAY)
        .setDateRange(from, to)
        .setDoneText(getString(R.string.ok))
        .setCancelText(getString(R.string.cancel))
        .setPreselectedDate(thisYear, thisMonth, today)
        .setOnDateSetListener { _: CalendarDatePickerDialogFragment, year: Int, monthOfYear: Int, dayOfMonth: Int ->
            selectedDate.set(Calendar.YEAR, year)
            // When startDate is given, selectedDate is that same object, so the caller's Calendar
            // is changed in place. Its time-of-day fields are kept.
            selectedDate.set(Calendar.MONTH, monthOfYear)
            selectedDate.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            // Example: day 5 with monthOfYear 2 yields "05-03-" followed by the four-digit year.
            onDateSet(
                selectedDate,
                formatNumber(dayOfMonth) + "-" + formatNumber(monthOfYear + 1) + "-" + formatNumber(year)
            )
        }
        .setThemeCustom(R.style.MyCustomBetterPickersDialogs)
        .show(childFragmentManager, "FRAG_TAG_DATE_PICKER")
}

/**
 * Opens a radial time picker at startDate's hour and minute, or the current time. The chosen
 * minute is rounded up to a multiple of five, hour and minute are written into the Calendar, and
 * it is passed back with an HH:mm string. Seconds and the date part stay as they were.
 */
fun Fragment.showTimePicker(
    startDate: Calendar? = null,
    onTimeSet: (date: Calendar, formattedDate: String) -> Unit
) {
    // Replaces the process-wide default locale with this fragment's configured locale before the
    // picker is built. This affects every later default-locale formatting in the app, not only
    // this dialog.
    Locale.setDefault(resources.configuration.locale)
    val cal: Calendar = startDate ?: Calendar.getInstance()

    val currentHour: Int = cal.get(Calendar.HOUR_OF_DAY)
    val currentMinute: Int = cal.get(Calendar.MINUTE)

    RadialTimePickerDialogFragment()
        .setOnTimeSetListener { _, hour, minute ->
            var minute = minute

            // round the minute up to the next multiple of five
            val delta: Int = minute % 5

            // Example: minute 7 gives delta 2 and becomes 10. Minute 58 becomes 60, which the
            // lenient Calendar rolls into the next hour, so 10:58 turns into 11:00 and 23:58 into
            // 00:00 of the next day.
            if (delta != 0) {
                minute += 5
                minute -= delta
            }

            cal.set(Calendar.HOUR_OF_DAY, hour)
            cal.set(Calendar.MINUTE, minute)
            // The string is read back from the Calendar after the set calls, so it shows the
            // rolled-over values. Locale.ENGLISH keeps the digits ASCII.
            onTimeSet(
                cal,
                String.format(
                    Locale.ENGLISH, "%02d:%02d",
                    cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE)
                )
            )
        }
        .setStartTime(currentHour, currentMinute)
        .setCancelText(resources.getString(R.string.cancel))
        .setDoneText(resources.getString(R.string.ok))
        .setThemeCustom(R.style.customDatePicker)
        .show(childFragmentManager, "FRAG_TAG_TIME_PICKER")
}

/**
 * Shows an Umm al-Qura Hijri picker that opens on today and allows dates from minDateInPast, or
 * today, up to the same day twenty years on. The chosen Hijri date is converted with the ThreeTen
 * Hijrah chronology into an ISO LocalDate. The callback therefore gets the Gregorian equivalent as
 * dd-MM-yyyy, not the Hijri numbers.
 */
fun Fragment.showHijriPicker(
    minDateInPast: UmmalquraCalendar? = null,
    onDateSet: (formattedDate: String) -> Unit
) {
    val now = UmmalquraCalendar()
    val year = now.get(Calendar.YEAR)
    val month = now.get(Calendar.MONTH)
    val day = now.get(Calendar.DAY_OF_MONTH)
    val maxDate = UmmalquraCalendar(year + 20, month, day)
    val minDate = minDateInPast ?: UmmalquraCalendar(year, month, day)


    val datePickerDialog = HijriDatePickerDialog.newInstance(
        HijriDatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            val date = LocalDate.from(
                HijrahChronology.INSTANCE.date(
                    HijrahEra.AH, year, monthOfYear + 1, dayOfMonth
                )
            )
            // monthOfYear is treated as zero-based and gets one added for the one-based Hijrah
            // month. The day, monthValue and year read here already belong to the converted
            // Gregorian date.
            onDateSet(
                formatNumber(date.dayOfMonth) + "-" + formatNumber(date.monthValue) + "-" + formatNumber(date.year)
            )

        }, year, month, day
    )

    datePickerDialog.setThemeDark(false)
    datePickerDialog.vibrate(false)
    datePickerDialog.dismissOnPause(false)
    datePickerDialog.showYearPickerFirst(true)
    datePickerDialog.setVersion(HijriDatePickerDialog.Version.VERSION_1)
    datePickerDialog.setMaxDate(maxDate)
    datePickerDialog.setMinDate(minDate)
    datePickerDialog.setAccentColor(Color.parseColor("#151f6d"))
    // The dialog goes on the activity's fragment manager, not the child manager used by the
    // Gregorian and time pickers. If the fragment has no activity, nothing is shown.
    activity?.supportFragmentManager?.apply {
        datePickerDialog.show(this, "Datepickerdialog")
    }
}

/**
 * Uses the same Gregorian conversion as showHijriPicker, but bounds are whole Hijri years, using
 * zero-based months 0 and 11. Example: 1440 and 1445 allow day 1 of month 0 in 1440 through day 29
 * of month 11 in 1445. The dialog still opens on today's Hijri date even when today lies outside
 * that range.
 */
fun Fragment.showHijriPickerInRange(
    startYear: Int,
    endYear: Int,

    onDateSet: (formattedDate: String) -> Unit
) {
    val now = UmmalquraCalendar()

    val minDate = UmmalquraCalendar(startYear, 0, 1)
    val maxDate = UmmalquraCalendar(endYear, 11, 29)

    val datePickerDialog = HijriDatePickerDialog.newInstance(
        HijriDatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            val date = LocalDate.from(
                HijrahChronology.INSTANCE.date(
                    HijrahEra.AH, year, monthOfYear + 1, dayOfMonth
                )
            )
            onDateSet(
                formatNumber(date.dayOfMonth) + "-" + formatNumber(date.monthValue) + "-" + formatNumber(date.year)
            )

        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)
    )

    datePickerDialog.setThemeDark(false)
    datePickerDialog.vibrate(false)
    datePickerDialog.dismissOnPause(false)
    datePickerDialog.showYearPickerFirst(true)
    datePickerDialog.setVersion(HijriDatePickerDialog.Version.VERSION_1)
    datePickerDialog.setMaxDate(maxDate)
    datePickerDialog.setMinDate(minDate)
    datePickerDialog.setAccentColor(Color.parseColor("#151f6d"))
    activity?.supportFragmentManager?.apply {
        datePickerDialog.show(this, "Datepickerdialog")
    }
}

/**
 * This variant allows dates from the fixed Hijri floor set below up to today. Its callback reports
 * the Hijri day, month and year as picked, not a Gregorian conversion, with the month shifted to
 * one-based. Example: day 3, monthOfYear 8, year 1410 gives "03-09-1410".
 */
fun Fragment.showHijriPicker2(
    minDateInPast: UmmalquraCalendar? = null,
    onDateSet: (formattedDate: String) -> Unit
) {
    val now = UmmalquraCalendar()
    val maxDate = UmmalquraCalendar()
    val minDate = UmmalquraCalendar(1358, 1, 1)


    val datePickerDialog = HijriDatePickerDialog.newInstance(
        ondateListener@ { _, year, monthOfYear, dayOfMonth ->
            val localDate = LocalDate.from(
                HijrahChronology.INSTANCE.date(
                    HijrahEra.AH, year, monthOfYear + 1, dayOfMonth
                )
            )
            val hijrahDayOfMonth = localDate.dayOfMonth
            val hijrahYear = localDate.year
            val hijrahMonth = localDate.monthValue
            // Logs the raw picker values, with the month still zero-based.
            Timber.d("hijrahDay$:: $dayOfMonth - $monthOfYear - $year")
            onDateSet(
                formatNumber(dayOfMonth) + "-" + formatNumber(monthOfYear + 1) + "-" + formatNumber(year)
            )

        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)
    )

    // minDate, set a few lines below, holds the same floor, so the order of these min calls does
    // not change the final bound.
    datePickerDialog.setMinDate(UmmalquraCalendar(1358, 1, 1))
    datePickerDialog.setMinYear(1358)
    datePickerDialog.setThemeDark(false)
    datePickerDialog.vibrate(false)
    datePickerDialog.dismissOnPause(false)
    datePickerDialog.showYearPickerFirst(true)
    datePickerDialog.setVersion(HijriDatePickerDialog.Version.VERSION_1)
    datePickerDialog.setMaxDate(maxDate)
    datePickerDialog.setMinDate(minDate)
    datePickerDialog.setAccentColor(Color.parseColor("#151f6d"))
    activity?.supportFragmentManager?.apply {
        datePickerDialog.show(this, "Datepickerdialog")
    }
}

/**
 * Formats the number with at least two digits using US symbols, so digits stay ASCII whatever the
 * device locale. For example, 7 gives "07", 12 gives "12", 2024 gives "2024" and -3 gives "-03".
 * The pattern has no grouping, so years get no separator. A new formatter is built on each call.
 */
fun formatNumber(number: Int): String {
    val formatter = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
    formatter.applyPattern("00")
    return formatter.format(number)
}

/**
 * Starts an asynchronous Glide load tied to the view's context and returns before the image
 * arrives. fitCenter adds Glide's fit-center transform.
 */
fun ImageView.setImageUrl(url: String?, fitCenter: Boolean = false): ImageView {
    val builder = Glide.with(context).load(url)
    if (fitCenter)
        builder.fitCenter().into(this)
    else
        builder.into(this)
    return this
}

/**
 * enable, enablePalic and disable each set background, text colour and the enabled flag together,
 * so the look always matches whether the view can be clicked. They differ only in colours and in
 * the flag.
 */
fun TextView.enable(){
    setBackgroundColor(ContextCompat.getColor(context, R.color.yellow_color))
    setTextColor(ContextCompat.getColor(context, R.color.white))
    isEnabled = true
}

fun TextView.enablePalic(){
    setBackgroundColor(ContextCompat.getColor(context, R.color.pale_lilac))
    setTextColor(ContextCompat.getColor(context, R.color.dark_indigo))
    isEnabled = true
}

fun TextView.disable(){
    setBackgroundColor(ContextCompat.getColor(context, R.color.gray))
    setTextColor(ContextCompat.getColor(context, R.color.white))
    isEnabled = false
}


/**
 * Casts the receiver to Button to set text colour and the enabled flag. The rounded yellow
 * drawable goes with enabled, and disableButton pairs the gray drawable with disabled.
 */
fun ProgressButton.enableButton() {
    val btn = this as Button
    background = ContextCompat.getDrawable(
        context,
        R.drawable.yellow_curved_button
    )!!
    btn.setTextColor(ContextCompat.getColor(btn.context, R.color.white))
    btn.isEnabled = true
}

fun ProgressButton.disableButton() {
    val btn = this as Button
    background = ContextCompat.getDrawable(
        context,
        R.drawable.gray_curved_button
    )!!
    btn.setTextColor(ContextCompat.getColor(btn.context, R.color.white))
    btn.isEnabled = false
}


fun View.show(): View {
    this.visibility = View.VISIBLE
    return this
}

/**
 * GONE also frees the view's layout space, unlike INVISIBLE. Both show and hide return the
 * receiver for chaining.
 */
fun View.hide(): View {
    this.visibility = View.GONE
    return this
}


/**
 * Always formats with the fixed pattern [yyyyMMddHHmmss]; the given pattern and locale are not used.
 * */
fun Date.format(pattern: String?, locale: Locale): String {
    val df = SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH)
    return df.format(this)
}

/**
 * For each date field binding, clears its bound value and its text view, then shows hint in the
 * app's dark colour. Every element must be non-null, because tv!! throws on a null binding.
 */
fun resetValues(hint: String, vararg datePickerFields: DatePickerFieldHomeBinding?) {
    for (d in datePickerFields) {
        d?.value = ""
        val tv = d?.selectedDateTv
        resetTextAndHint(tv!!, hint)
    }
}

/**
 * Emptying the text is what makes the new hint visible.
 */
fun resetTextAndHint(tv: TextView, hint: String) {
    tv.text = ""
    tv.setHintTextColor( ContextCompat.getColor(tv.context, R.color.app_color_dark))
    tv.hint = hint
}

/**
 * Compresses to JPEG on the IO dispatcher, with quality from 0 to 100 and a default of 100. A
 * recycled bitmap writes nothing, so the result is an empty array. JPEG output drops any
 * transparency.
 */
suspend fun Bitmap.toByteArray(quality: Int = 100): ByteArray = withContext(Dispatchers.IO) {
    ByteArrayOutputStream().apply {
        if (!isRecycled) {
            compress(Bitmap.CompressFormat.JPEG, quality, this)
        }
    }.toByteArray()
}

/**
 * Reads the whole file, decodes it and re-encodes it as JPEG at quality, which defaults to 60. The
 * receiver must be non-null because of this!!. In the else branch, readBytes() is called again on
 * the same file and returns its raw bytes unchanged.
 */
fun File?.getCompressedBytes(quality: Int = 60): ByteArray {
    val readBytes = this!!.readBytes()
    val bos = ByteArrayOutputStream()
    val bt = BitmapFactory.decodeByteArray(readBytes, 0, readBytes.size)
    if (!bt.isRecycled) {
        bt.compress(Bitmap.CompressFormat.JPEG, quality, bos)
        return bos.toByteArray()
    } else {
        return readBytes()
    }
}

/**
 * Returns null when the fragment has no context, as when it is detached. Otherwise it returns
 * createBitmap's result.
 */
fun getBitmap(fragment: Fragment, imageUri: Uri): Bitmap? {
    fragment.context?.let {
        return createBitmap(it, imageUri)
    }
    return null
}

/**
 * Decodes the full-size image with ImageDecoder on API 28 and above, and with the older MediaStore
 * call below that. Both run on the calling thread, and an unreadable URI surfaces as an exception
 * from the decoder.
 */
fun createBitmap(context: Context, imageUri: Uri): Bitmap {
    val bitmap: Bitmap

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val source = ImageDecoder.createSource(context.contentResolver, imageUri)
        bitmap = ImageDecoder.decodeBitmap(source)
    } else {
        bitmap = MediaStore.Images.Media.getBitmap(context.contentResolver, imageUri)
    }

    return bitmap
}


/**
 * Decodes on the calling thread, then compresses on IO through Bitmap.toByteArray. If the bitmap
 * is recycled, it returns the URI's string form encoded as UTF-8 instead of image data.
 */
suspend fun Uri.getBytes(context: Context, quality: Int = 60): ByteArray {
    val bitmap = createBitmap(context, this)
    if (!bitmap.isRecycled) {
        return bitmap.toByteArray(quality)
    }
    return toString().toByteArray()
}


fun Fragment.bitmap(imageUri: Uri) = getBitmap(this, imageUri)

/**
 * Creates an empty file named JPEG_ plus a yyyyMMdd_HHmmss stamp, an underscore, random digits and
 * .jpg, in the app's external pictures directory. If that directory is null, File.createTempFile
 * uses the default temporary directory instead. Needs an attached fragment.
 */
fun Fragment.createImageFile(): File {
    val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(Date())
    val imageFileName = "JPEG_" + timeStamp + "_"
    val storageDir: File? =
        requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)

    return File.createTempFile(
        imageFileName,  /* prefix */
        ".jpg",  /* suffix */
        storageDir /* directory */
    )
}

/**
 * Adds rear-camera extras depending on the API level. CAMERA_FACING 1 is added on every level, and
 * USE_FRONT_CAMERA false on every level except 22 through 25. Levels below 22 fall into the second
 * branch because they are below R. Receiving camera apps may ignore extras they do not read.
 */
private fun handleRearCameraIntent(takePictureIntent: Intent) {
    when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 && Build.VERSION.SDK_INT < Build.VERSION_CODES.O -> {
            takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", 1)
        }
        Build.VERSION.SDK_INT < Build.VERSION_CODES.R -> {
            takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", 1)
            takePictureIntent.putExtra("android.intent.extra.USE_FRONT_CAMERA", false)
        }
        else -> {
            takePictureIntent.putExtra("android.intent.extra.USE_FRONT_CAMERA", false)
            takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", 1)
        }
    }
}

/**
 * Front-camera counterpart. CAMERA_FACING 0 is added on every level, and USE_FRONT_CAMERA true is
 * added only below API 30 and outside 22 through 25. From R on, only CAMERA_FACING is sent.
 */
fun handleFrontCameraIntent(takePictureIntent: Intent) {
    when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 && Build.VERSION.SDK_INT < Build.VERSION_CODES.O -> {
            takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", 0)
        }
        Build.VERSION.SDK_INT < Build.VERSION_CODES.R -> {
            takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", 0)
            takePictureIntent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true)
        }
        // Android R and later
        else -> {
            takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", 0)
        }
    }
}

/**
 * A null binding or root is a no-op, so these can be called on optional bindings. hide uses GONE.
 */
fun ViewDataBinding?.show(){
    this?.root?.visibility = View.VISIBLE
}

fun ViewDataBinding?.hide(){
    this?.root?.visibility = View.GONE
}

/**
 * Serialises with a new default Gson each call, which leaves out fields whose value is null.
 */
fun Any.asJson() = Gson().toJson(this)

/**
 * Shows the labels from values, and a tap passes the item at the same position. items must
 * therefore be index-aligned with values and at least as long. Null or empty values shows the
 * please-wait toast and no dialog. A tap reports the choice and then dismisses.
 */
fun <T> Fragment.showFilterDialog(
    title : String = getString(R.string.filter_by),
    items: List<T>,
    values: List<String>?,
    onSelected: (item: T) -> Unit
) {
    lateinit var builder: AlertDialog.Builder
    // dialog is still null when the adapter is built. The click lambdas read it only later, after
    // create has assigned it, so dismiss reaches the shown dialog.
    var dialog: AlertDialog? = null
    if (values.isNullOrEmpty()) {
        Toast.makeText(context, getString(R.string.please_wait_until_loading), Toast.LENGTH_SHORT).show()
        return
    }

    val linearLayoutManager =
        LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

    val dialogBinding = DataBindingUtil.inflate<NewFilterDialogLayoutBinding>(
        LayoutInflater.from(requireContext()),
        R.layout.new_filter_dialog_layout,
        null,
        false
    )

    val filterAdapter = BaseDialogRecyclerAdapter(
        values,
        R.layout.new_filter_item_layout,
    ) { itemViewBinding, position ->

        itemViewBinding.root.setOnClickListener {

            onSelected(items[position])
            dialog?.dismiss()
        }
    }


    dialogBinding.apply {
        titleText.text = title
        filterRv.layoutManager = linearLayoutManager
        filterRv.adapter = filterAdapter
    }

    builder = AlertDialog.Builder(requireContext())
    builder.setView(dialogBinding.root)
    dialog = builder.create()
    dialog.show()
}
/**
 * This overload passes back the tapped label itself, so no parallel items list is needed. Empty or
 * null values behave as in the generic version.
 */
fun Fragment.showFilterDialog(
    title : String = getString(R.string.filter_by),
    values: List<String>?,
    onSelected: (item: String) -> Unit
) {
    lateinit var builder: AlertDialog.Builder
    var dialog: AlertDialog? = null
    if (values.isNullOrEmpty()) {
        Toast.makeText(context, getString(R.string.please_wait_until_loading), Toast.LENGTH_SHORT).show()
        return
    }

    val linearLayoutManager =
        LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

    val dialogBinding = DataBindingUtil.inflate<NewFilterDialogLayoutBinding>(
        LayoutInflater.from(requireContext()),
        R.layout.new_filter_dialog_layout,
        null,
        false
    )

    val filterAdapter = BaseDialogRecyclerAdapter(
        values,
        R.layout.new_filter_item_layout,
    ) { itemViewBinding: NewFilterItemLayoutBinding, position ->

        itemViewBinding.root.setOnClickListener {

            onSelected(values[position])
            dialog?.dismiss()
        }
    }


    dialogBinding.apply {
        titleText.text = title
        filterRv.layoutManager = linearLayoutManager
        filterRv.adapter = filterAdapter
    }

    builder = AlertDialog.Builder(requireContext())
    builder.setView(dialogBinding.root)
    dialog = builder.create()
    dialog.show()
}

/**
 * Does nothing for a null toolbar. Otherwise it loads the title font for the current language,
 * using Maven Pro Black for "en" and JF Flat Medium for anything else. It applies the font to the
 * title and both subtitles, sets each subtitle's visibility and colours the second one. Needs an
 * attached fragment.
 */
fun Fragment.styleAppBar(
    toolbar: TitleSubtitleLayoutBinding?,
    showSubtitle1: Boolean = true,
    showSubtitle2: Boolean = false,
    subtitle2Color: Int = R.color.yellow_color
) {
    if (toolbar != null) {
        val assets = requireActivity().assets

        val typeface = Typeface.createFromAsset(
            assets,
            if (AppPreferences.appPreferences?.language == "en") "fonts/mavenpro_black.ttf" else "fonts/jf_flat_medium.ttf"
        )

        if (typeface != null) {
            toolbar.titleTv?.typeface = typeface
            toolbar.subtitleTv?.typeface = typeface
            toolbar.subtitle2Tv?.typeface = typeface
        }

        toolbar.subtitleTv.visibility = if (showSubtitle1) View.VISIBLE else View.GONE
        toolbar.subtitle2Tv.visibility = if (showSubtitle2) View.VISIBLE else View.GONE
        toolbar.subtitle2Tv.setTextColor(
            ContextCompat.getColor
                (requireContext(), subtitle2Color )
        )
    }
}

/**
 * In this smaller layout the first flag toggles the title view and the second toggles the subtitle
 * view. There is no second subtitle and no colour setting.
 */
fun Fragment.styleAppBar(
    toolbar: TitleSubtitleLayoutSmallBinding?,
    showSubtitle1: Boolean = true,
    showSubtitle2: Boolean = false,
) {
    if (toolbar != null) {
        val assets = requireActivity().assets

        val typeface = Typeface.createFromAsset(
            assets,
            if (AppPreferences.appPreferences?.language == "en") "fonts/mavenpro_black.ttf" else "fonts/jf_flat_medium.ttf"
        )

        if (typeface != null) {
            toolbar.tvTitle?.typeface = typeface
            toolbar.tvSubtitle?.typeface = typeface
        }

        toolbar.tvTitle.visibility = if (showSubtitle1) View.VISIBLE else View.GONE
        toolbar.tvSubtitle.visibility = if (showSubtitle2) View.VISIBLE else View.GONE
    }
}

/**
 * Takes its assets and colour from the binding root's context instead of a fragment, so it can
 * style headers inside dialogs such as showCustomSingleChoiceDialog.
 */
fun styleAppBar(
    toolbar: TitleSubtitleLayoutBinding?,
    showSubtitle1: Boolean = true,
    showSubtitle2: Boolean = false,
    subtitle2Color: Int = R.color.yellow_color
) {
    if (toolbar != null) {
        val assets = toolbar.root.context.assets


        val typeface = Typeface.createFromAsset(
            assets,
            if (AppPreferences.appPreferences?.language == "en") "fonts/mavenpro_black.ttf" else "fonts/jf_flat_medium.ttf"
        )

        if (typeface != null) {
            toolbar.titleTv.typeface = typeface
            toolbar.subtitleTv.typeface = typeface
            toolbar.subtitle2Tv.typeface = typeface
        }

        toolbar.subtitleTv.visibility = if (showSubtitle1) View.VISIBLE else View.GONE
        toolbar.subtitle2Tv.visibility = if (showSubtitle2) View.VISIBLE else View.GONE

        if ( toolbar.root.context != null )
        {
            toolbar.subtitle2Tv.setTextColor(
                ContextCompat.getColor
                    (toolbar.root.context, subtitle2Color )
            )
        }
    }
}

/**
 * Same steps as the non-fragment styleAppBar, applied to the TitleSubtitleLayoutUBinding layout.
 */
fun styleAppBarU(
    toolbar: TitleSubtitleLayoutUBinding?,
    showSubtitle1: Boolean = true,
    showSubtitle2: Boolean = false,
    subtitle2Color: Int = R.color.yellow_color
) {
    if (toolbar != null) {
        val assets = toolbar.root.context.assets

        val typeface = Typeface.createFromAsset(
            assets,
            if (AppPreferences.appPreferences?.language == "en") "fonts/mavenpro_black.ttf" else "fonts/jf_flat_medium.ttf"
        )

        if (typeface != null) {
            toolbar.titleTv.typeface = typeface
            toolbar.subtitleTv.typeface = typeface
            toolbar.subtitle2Tv.typeface = typeface
        }

        toolbar.subtitleTv.visibility = if (showSubtitle1) View.VISIBLE else View.GONE
        toolbar.subtitle2Tv.visibility = if (showSubtitle2) View.VISIBLE else View.GONE

        if ( toolbar.root.context != null )
        {
            toolbar.subtitle2Tv.setTextColor(
                ContextCompat.getColor
                    (toolbar.root.context, subtitle2Color )
            )
        }
    }
}


/**
 * Loads a new Typeface from the asset path on every call. The default path is chosen from the
 * language at call time, so a language change takes effect on the next call.
 */
fun Context?.getTitleTypeFace(fontPath: String = if(AppPreferences.appPreferences?.language == "en" )"fonts/mavenpro_black.ttf" else "fonts/jf_flat_medium.ttf"): Typeface {
    return Typeface.createFromAsset(
        this?.assets,
        fontPath
    )
}

/**
 * Same defaults and behaviour as getTitleTypeFace.
 */
fun Context?.getTitleTypeFaceR(fontPath: String = if(AppPreferences.appPreferences?.language == "en" )"fonts/mavenpro_black.ttf" else "fonts/jf_flat_medium.ttf"): Typeface {
    return Typeface.createFromAsset(
        this?.assets,
        fontPath
    )
}
/**
 * Uses Roboto Black as the English default. Other languages get the same jf_flat_medium font as
 * the other title helpers.
 */
fun Context?.getTitleTypeFaceRobo(fontPath: String = if(AppPreferences.appPreferences?.language == "en" )"fonts/roboto_black.ttf" else "fonts/jf_flat_medium.ttf"): Typeface {
    return Typeface.createFromAsset(
        this?.assets,
        fontPath
    )
}

/**
 * Shows a dialog that the back button or an outside tap cannot cancel. It lists values through
 * SingleChoiceAdapter and maps the adapter's reported position into items. Update passes the last
 * chosen item to onItemSelected and closes, while cancel and the close icon only close.
 */
fun <T> Fragment.showCustomSingleChoiceDialog(
    title : String,
    subtitle: String? = "",
    subtitle2: String? = "",
    okText: String? = getString(R.string.update),
    items: List<T>,
    values: List<String>?,
    selectedPosition: Int = -1,
    onItemSelected: (item: T) -> Unit
) {
    lateinit var builder: AlertDialog.Builder
    var dialog: AlertDialog? = null

    val dialogBinding = DataBindingUtil.inflate<SingleChoiceDialogBinding>(
        LayoutInflater.from(requireContext()),
        R.layout.single_choice_dialog,
        null,
        false
    )


    // Only the adapter callback sets this. Until that callback has run, Update shows the
    // select-first toast and keeps the dialog open.
    var selectedItem : T? = null


    val choiceAdapter = SingleChoiceAdapter(
        values,
        selectedPosition) { i ->
        selectedItem = items[i]
    }

    val linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

    dialogBinding.apply {
        choicesRecycler.layoutManager = linearLayoutManager
        choicesRecycler.adapter = choiceAdapter
        lifecycleOwner = lifecycleOwner
        btnUpdate.text = okText
    }
    dialogBinding.title = title
    dialogBinding.subtitle = subtitle
    dialogBinding.subtitle2 = subtitle2
    // Styles the header with the default flags, so the first subtitle is shown and the second
    // hidden, then gives both buttons the title font.
    styleAppBar(dialogBinding.appBar)
    applyFontFor(dialogBinding.btnCancel, dialogBinding.btnUpdate)

    builder = AlertDialog.Builder(requireContext())
    builder.setView(dialogBinding.root)
    dialog = builder.create()
    // A transparent window lets the layout's own background show instead of the default dialog
    // frame.
    dialog.window?.setBackgroundDrawable( ColorDrawable(Color.TRANSPARENT) )
    dialog.setCancelable(false)

    dialog.show()

    // The listeners are attached after show. dialog is non-null here because create assigned it.
    dialogBinding.btnCancel.setOnClickListener { dialog.dismiss() }
    dialogBinding.imgClose.setOnClickListener{ dialog.dismiss() }
    dialogBinding.btnUpdate.setOnClickListener {
        if ( selectedItem == null ) {
            Toast.makeText(context, getString( R.string.select_filter_first ), Toast.LENGTH_SHORT).show()
            return@setOnClickListener
        }
        onItemSelected(selectedItem!!)
        dialog.dismiss()
    }
}

/**
 * Offers two options when no maps app is available. The positive button opens the maps app's Play
 * Store listing, and the negative one opens the place page for lat,long in a browser. Null
 * coordinates end up in the URL as the text "null".
 */
fun Fragment.showMapsNotInstalledDialog(lat: Double?, long: Double?) {
    val builder = android.app.AlertDialog.Builder(requireContext(), R.style.AlertDialog)
    builder.setMessage(R.string.no_maps_message).setTitle(R.string.heads_up).setCancelable(true)
        .setPositiveButton(
            R.string.Download_maps
        ) { _, _ ->
            val goToMarket = Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    "https://play.google.com/store/apps/details?id=com.google.android.apps.maps"
                )
            )
            startActivity(goToMarket)
        }.setNegativeButton(
            R.string.open_in_browser
        ) { _, _ ->

            val goToMaps = Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    "https://www.google.com/maps/place/$lat,$long"
                )
            )
            startActivity(goToMaps)
        }.show()
}

/**
 * Gives every view passed in the title typeface, loaded once per call. applyFontForR does exactly
 * the same, and the Activity version uses the activity itself as the context.
 */
fun Fragment.applyFontFor(vararg tvs: TextView) {
    val roboType = this.requireContext().getTitleTypeFace()
    tvs.forEach { tv ->
        tv.typeface = roboType
    }
}
fun Fragment.applyFontForR(vararg tvs: TextView) {
    val roboType = this.requireContext().getTitleTypeFace()
    tvs.forEach { tv ->
        tv.typeface = roboType
    }
}
fun Activity.applyFontFor(vararg tvs: TextView) {
    val roboType = this.getTitleTypeFace()
    tvs.forEach { tv ->
        tv.typeface = roboType
    }
}


/**
 * Delegates to the Context version and needs an attached fragment.
 */
fun Fragment.changeFonts( root : ViewGroup) = this.requireContext().changeFonts(root)

/**
 * Walks the tree depth-first and gives every TextView, Buttons and EditTexts included, the bold
 * font: Maven Pro Bold for "en", JF Flat Medium otherwise. Each nested ViewGroup goes back through
 * changeFonts, which loads the typeface again.
 */
fun Context.changeFonts(root : ViewGroup){
    val tf = getTitleTypeFace(
        if (AppPreferences.appPreferences?.language == "en" )"fonts/mavenpro_bold.ttf" else "fonts/jf_flat_medium.ttf"
    )
    for (i in 0 until root.childCount) {
        val v = root.getChildAt(i)
        if (v is TextView) {
            v.typeface = tf
        }else if (v is Button) {
            v.typeface = tf
        }else if (v is EditText) {
            v.typeface = tf
        }else if (v is ViewGroup)
            changeFonts(v)
    }
}

/**
 * Changes only TextViews whose tag equals "boldable" or "blackable", giving them the bold or the
 * title font. Untagged views keep their font. Each recursive call loads both typefaces again.
 */
fun Fragment.handleFonts(root: ViewGroup) {
    val tfBold = this.requireContext().getTitleTypeFace(
        if (AppPreferences.appPreferences?.language == "en" )"fonts/mavenpro_bold.ttf" else "fonts/jf_flat_medium.ttf"
    )
    val tfBlack =  this.requireContext().getTitleTypeFace()

    for (i in 0 until root.childCount) {
        val v = root.getChildAt(i)
        when (v) {
            is TextView -> {
                when (v.tag) {
                    "boldable" -> {
                        v.typeface = tfBold
                    }
                    "blackable" -> {
                        v.typeface = tfBlack
                    }
                }
            }
            is ViewGroup -> {
                handleFonts(v)
            }
        }
    }
}

/**
 * Resolves the language at each call: Maven Pro Bold for English, JF Flat Medium otherwise.
 * getNormalTypeFace uses the regular weights of the same families.
 */
fun Context.getBoldTypeFace(): Typeface =
    getTitleTypeFace(
        if (AppPreferences.appPreferences?.language == "en") "fonts/mavenpro_bold.ttf" else "fonts/jf_flat_medium.ttf"
    )

fun Context.getNormalTypeFace(): Typeface =
    getTitleTypeFace(
        if (AppPreferences.appPreferences?.language == "en") "fonts/mavenpro_regular.ttf" else "fonts/jf_flat_regular.ttf"
    )


/**
 * Multiplies by the screen density and rounds. For example, 16 dp at density 2.75 gives 44 px, and
 * pxToDp turns 45 px into 16.36, rounded to 16. Converting one way and back may not return the
 * starting value.
 */
fun Context.dpToPx(dp: Number): Int = (dp.toFloat() * resources.displayMetrics.density).roundToInt()

fun Context.pxToDp(px: Number): Int = (px.toFloat() / resources.displayMetrics.density).roundToInt()

/**
 * Needs an attached fragment and delegates to the Activity version.
 */
fun Fragment.openUrl(url : String) = requireActivity().openUrl(url)

/**
 * Sends ACTION_VIEW for the parsed URL. If no app can handle it, startActivity throws
 * ActivityNotFoundException.
 */
fun Activity.openUrl(url: String){
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    startActivity(intent)
}

/**
 * Builds a centred DialogPlus popup from the error layout, sets the title (falling back to the
 * warning string) and the message, and makes OK and the close icon dismiss it. onClose runs from
 * the dismiss listener, so it fires however the popup is closed.
 */
fun showErroMessageDialog( context: Activity, content: String? = null, title: String? = null, onClose: () -> Unit = {}) {
    lateinit var _messageTV: TextView;
    lateinit var _okBtn: Button;
    lateinit var _imgClose: ImageView;
    lateinit var _titleTV: TextView

    var dialogPlus: DialogPlus? = null
    // dialogPlus is declared null just above, so this block runs on every call and builds a new
    // binding and popup.
    if (dialogPlus == null) {
        val binding = DataBindingUtil.inflate<ErrorLayoutPopupBinding>(LayoutInflater.from(context), R.layout.error_layout_popup, null, false);

        val viewHolder = ViewHolder(binding.root)

        dialogPlus = DialogPlus.newDialog(context)
            .setContentHolder(viewHolder)
            .setGravity(Gravity.CENTER)
            .setInAnimation(R.anim.fade_in_center)
            .setOutAnimation(R.anim.fade_out)
            .setOnDismissListener {
                onClose()
            }
            .setContentBackgroundResource(R.color.bpTransparent)
            .create()

        _messageTV = binding.messageTv
        _titleTV = binding.titleTv
        _okBtn = binding.btnOk
        _imgClose = binding.imgClose

        // Only the title gets the title typeface, and the message keeps the layout's font.
        val tf = context.getTitleTypeFace();
        binding.titleTv.typeface = tf


    }


    _titleTV?.text = title ?: context.getString(R.string.warning)
    _messageTV?.text = content

    _messageTV?.apply {
        // For example, a 30-character message is centred and a 60-character one is start-aligned.
        // Null content gives empty text, which is also centred.
        gravity = if ( text.length < 48 ) Gravity.CENTER_HORIZONTAL else Gravity.START
    }
    _okBtn?.setOnClickListener {
        dialogPlus?.dismiss()
    }
    _imgClose?.setOnClickListener {
        dialogPlus?.dismiss()
    }
    dialogPlus?.show()
}
