/*
 * Couples a WebView's scroll position to an attached SwipeRefreshLayout so pull-to-refresh works
 * only from the page top. Scrolling updates the top flag and the layout at once, and touches
 * adjust it around each gesture.
 */
package com.naver.whaleclass.common

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * 웹뷰가 가장 위로 스크롤 되었을 때 swipe refresh를 활성화하기 위함
 */
class WhaleClassWebView(context: Context, attrs: AttributeSet)
    : WebView(context, attrs) {

    private var isAtTop = true
    private var swipeRefreshLayout: SwipeRefreshLayout? = null

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)

        // Only a vertical offset of exactly zero counts as top; horizontal scroll is ignored.
        isAtTop = t == 0
        swipeRefreshLayout?.let {
            it.isEnabled = t == 0
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when(event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // A gesture that begins mid-page cannot trigger a refresh.
                if (!isAtTop) {
                    swipeRefreshLayout?.isEnabled = false
                }
            }
            MotionEvent.ACTION_UP -> {
                // isAtTop is read when the 500 ms delay ends, not at release, so scrolling in that
                // window decides the result.
                Handler(Looper.getMainLooper()).postDelayed({
                    swipeRefreshLayout?.let {
                        it.isEnabled = isAtTop
                    }
                }, 500)
            }
        }

        return super.onTouchEvent(event)
    }

    /**
     * Until this is called, every step that touches the layout is skipped.
     */
    fun setSwipeRefreshLayout(swipeRefreshLayout: SwipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout
    }
}
