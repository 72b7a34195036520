package unnamed

/** The cancel and confirm buttons under the day picker; they show once this listener is set. */
interface CalendarPickerBottomClickListener {
    fun onCancelClick()

    fun onConfirmClick(days: List<CalendarDay>)
}
