package unnamed

import com.belmevik.core.ui.common.picker.calendar.CalendarPickerMode

/** The caller of PagingDayPickerView: how days are picked, and where the picked days go. */
interface DatePickerController {
    /** SINGLE: a tap replaces the picked day; MULTI: a tap adds or removes a day. */
    val pickerMode: CalendarPickerMode

    /** The picked days, in the order they were picked, after each tap on a day. */
    fun onDaysSelected(days: List<CalendarDay>)
}
