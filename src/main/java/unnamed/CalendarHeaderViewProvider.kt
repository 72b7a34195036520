package unnamed

/** What PagingDayPickerView calls its header: the same interface as [DatePickerHeader]. */
typealias CalendarHeaderViewProvider = DatePickerHeader
