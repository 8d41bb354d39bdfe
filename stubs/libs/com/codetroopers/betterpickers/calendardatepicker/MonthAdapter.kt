// Stand-in for the Better Pickers library (not served for AndroidX): the day type of the date picker.
package com.codetroopers.betterpickers.calendardatepicker

object MonthAdapter {
    /** A day; month is 0-based as in Calendar. */
    class CalendarDay(val year: Int, val month: Int, val day: Int)
}
