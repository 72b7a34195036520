/*
 * Day-selection modes: SINGLE keeps one picked day, MULTI toggles each tapped day in or out.
 */
package com.belmevik.core.ui.common.picker.calendar

import androidx.annotation.Keep

@Keep
enum class CalendarPickerMode {
    SINGLE, MULTI
}
