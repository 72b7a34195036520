package com.belmevik.core.ui.widget.view

import android.widget.TextView

/** Makes a TextView act as a button: it takes touches and shows the pressed state. */
internal object TextViewDecorator {
    fun apply(view: TextView) {
        view.isClickable = true
        view.isFocusable = true
    }
}
