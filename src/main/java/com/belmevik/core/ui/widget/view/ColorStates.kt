package com.belmevik.core.ui.widget.view

/** The state sets of TextViewButton's text colors: disabled, pressed, everything else. */
internal object ColorStates {
    val STATES: Array<IntArray> = arrayOf(
        intArrayOf(-android.R.attr.state_enabled),
        intArrayOf(android.R.attr.state_pressed),
        intArrayOf(),
    )
}
