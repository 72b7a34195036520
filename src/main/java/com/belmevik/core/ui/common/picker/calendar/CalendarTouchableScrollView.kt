/*
 * A NestedScrollView that steps aside for chosen child views. Before intercepting a gesture it
 * asks its provider for those views, and if the touch lands on a visible one it leaves the gesture
 * to that child so the child can scroll on its own. Without a provider, every gesture goes through
 * the normal NestedScrollView handling.
 */
package com.belmevik.core.ui.common.picker.calendar

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.widget.NestedScrollView

internal class CalendarTouchableScrollView(
    context: Context,
    attrs: AttributeSet?
) : NestedScrollView(context, attrs, DEFAULT_STYLE) {
    private var scrollableChildViewsProvider: ScrollableChildViewsProvider? = null
    private val isTouchEnable = true

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        val y = event.y
        if (!isTouchEnable && (y < 0 || y > 0)) {
            return true
        }

        val scrollableChildView = scrollableChildViewsProvider?.getScrollableChildViews().orEmpty()
        for (view in scrollableChildView) {
            if (view.visibility == View.VISIBLE) {
                val rect = Rect()
                view.getHitRect(rect)
                // The hit rect is in the parent's coordinates, so the raw screen point is shifted
                // by the parent's screen origin; a parent at (0, 300) and a touch at (50, 420)
                // test the point (50, 120).
                val hitView = view.parent as View
                val locations = intArrayOf(0, 0)
                hitView.getLocationOnScreen(locations)
                val x = event.rawX.toInt()
                val y = event.rawY.toInt()
                val isInRange = rect.contains(x - locations[0], y - locations[1])
                if (isInRange) {
                    return false
                }
            }
        }

        // An IllegalArgumentException from the base handling is swallowed and counted as not
        // intercepting, as in onTouchEvent below.
        return try {
            super.onInterceptTouchEvent(event)
        } catch (exception: IllegalArgumentException) {
            false
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val y = event.y
        if (!isTouchEnable && (y < 0 || y > 0)) {
            return true
        }

        try {
            return super.onTouchEvent(event)
        } catch (exception: IllegalArgumentException) {
            return false
        }
    }

    fun setScrollableChildViewsProvider(provider: ScrollableChildViewsProvider) {
        scrollableChildViewsProvider = provider
    }

    fun interface ScrollableChildViewsProvider {
        fun getScrollableChildViews(): Set<View>
    }

    companion object {
        private const val DEFAULT_STYLE = 0
    }
}
