package com.belmevik.core.ui.widget.view

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable

/**
 * Press feedback of TextViewButton and LinearLayoutBackground: a pressed drawable is drawn at
 * half alpha, and release restores the alpha it had before.
 */
internal class PressState {
    /** The alpha saved when the drawable was dimmed; -1 when nothing is saved. */
    var savedAlpha: Int = -1

    /** The text colors saved while pressed. */
    var savedTextColors: ColorStateList? = null

    fun update(drawable: Drawable?, pressed: Boolean) {
        if (drawable == null) return
        if (pressed) {
            if (savedAlpha == -1) {
                savedAlpha = drawable.alpha
            }
            drawable.mutate().alpha = PRESSED_ALPHA
        } else if (savedAlpha != -1) {
            drawable.mutate().alpha = savedAlpha
            savedAlpha = -1
        }
    }

    private companion object {
        const val PRESSED_ALPHA = 128
    }
}
