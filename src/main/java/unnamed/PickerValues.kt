package unnamed

import com.naver.whaleclass.R
import java.util.Calendar
import java.util.Date

/** Where a picker is shown; SHEET and CUSTOM draw on the overlay color, INLINE, LAYER and IN_CALENDAR (inside a calendar) inline. */
enum class PickerDisplayMode { INLINE, SHEET, LAYER, CUSTOM, IN_CALENDAR }

/** How WheelTimePicker is hosted. */
enum class PickerMode { DIALOG, INLINE }

/** The wheels of WheelTimePicker: hour, minute and the AM/PM period. */
enum class PickerField { HOUR, MINUTE, FORMAT }

/** A day; [month] is zero-based like Calendar.MONTH. */
data class CalendarDate(val year: Int, val month: Int, val dayOfMonth: Int) {
    val day: Int get() = dayOfMonth

    fun toDate(): Date {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(year, month, dayOfMonth)
        return calendar.time
    }
}

/** The date half of a date and time pick. */
typealias DateValue = CalendarDate

/** The years a date picker offers, [start] to [end] inclusive. */
data class YearRange(val start: Int, val end: Int, val step: Int) {
    fun toList(): List<Int> = (start..end step step).toList()
}

/** A time of day in 24-hour form. */
data class TimeValue(val hour: Int, val minute: Int)

/** A day of week (java.util.Calendar numbering, 0 = none) with a time. */
data class DayValue(val dayOfWeek: Int, val hour: Int, val minute: Int)

data class Tuple5<A, B, C, D, E>(val first: A, val second: B, val third: C, val fourth: D, val fifth: E)

/** Allows every time. */
class DefaultTimeValidator : (Int, Int) -> Boolean {
    override fun invoke(hour: Int, minute: Int): Boolean = true
}

/** TimePickerComposeView's XML attributes: 0 inline background color. */
object TimePickerStyleable {
    val attrs: IntArray = R.styleable.TimePickerComposeView
}
