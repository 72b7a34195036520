/*
 * Gives a LinearLayout a rounded, optionally stroked background that changes with view state. The
 * fill color comes from the XML background and the other settings from styled attributes. The
 * constructor reads the attributes first, then builds three variants through
 * createBackgroundDrawable, each of which samples the fill from the XML background before it is
 * replaced. Press changes pass the current background to a PressState when the press effect is on.
 */
package com.belmevik.core.ui.widget.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.util.StateSet
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import com.naver.whaleclass.R

open class LinearLayoutBackground(
    context: Context,
    attrs: AttributeSet,
) : LinearLayout(context, attrs) {
    private val pressFeedback = PressState()
    @ColorInt
    private val strokeColor: Int
    @Dimension
    private val strokeWidth: Int
    @Dimension
    private val cornerRadius: Int
    private var hasPressEffect: Boolean = true

    /**
     * The background is replaced only after the attributes are read, because
     * createBackgroundDrawable must still see the XML background. The array is recycled after the
     * last read.
     */
    init {
        val a = context.obtainStyledAttributes(attrs, BackgroundStyleable.ATTRS)

        strokeColor = a.getColor(2, Color.TRANSPARENT)
        strokeWidth = a.getDimensionPixelSize(
            3,
            resources.getDimensionPixelSize(R.dimen.default_background_stroke_width)
        )
        cornerRadius = a.getDimensionPixelSize(
            0,
            resources.getDimensionPixelSize(R.dimen.default_background_corner_radius)
        )
        // Press feedback stays off unless the attribute enables it, which overrides the field's
        // initial true.
        hasPressEffect = a.getBoolean(1, false)

        // Once the background is a StateListDrawable, later calls to createBackgroundDrawable fall
        // into the else branch and get no fill.
        background = getBackgroundListDrawable()

        a.recycle()
    }

    private fun getBackgroundListDrawable(): StateListDrawable {
        val defaultState = createBackgroundDrawable(-1)
        val pressedState = createBackgroundDrawable(128)
        // 255 * 0.4 truncates to 102. A value of 128 gives about half opacity.
        val disabledState = createBackgroundDrawable((255 * 0.4f).toInt())

        // States are matched in insertion order, so disabled takes priority over selected, and the
        // wildcard catches every other state.
        return StateListDrawable().apply {
            addState(intArrayOf(-android.R.attr.state_enabled), disabledState)
            addState(intArrayOf(android.R.attr.state_selected), pressedState)
            addState(StateSet.WILD_CARD, defaultState)
        }
    }

    fun createBackgroundDrawable(alpha: Int): GradientDrawable {
        val originalColor = when (val originalDrawable = background) {
            is GradientDrawable -> originalDrawable.color?.defaultColor // 1순위: GradientDrawable 처리
            is ColorDrawable -> originalDrawable.color // 2순위: 단색(ColorDrawable)일 경우
            else -> Color.TRANSPARENT // 3순위: 그 외(null 포함)의 경우 안전하게 투명을 반환
        } ?: Color.TRANSPARENT

        return GradientDrawable().apply {
            // A transparent or missing XML background leaves the fill unset, so only the stroke
            // and corners are drawn.
            if (originalColor != Color.TRANSPARENT) {
                val color = if (alpha == -1) {
                    originalColor // alpha가 -1이면 원본 색상을 그대로 사용
                } else {
                    originalColor.withAlpha(alpha)
                }
                setColor(color)
            }
            if (strokeColor != Color.TRANSPARENT) {
                val strokeColorWithAlpha = if (alpha == -1) {
                    strokeColor // alpha가 -1이면 원본 색상을 그대로 사용
                } else {
                    strokeColor.withAlpha(alpha)
                }
                setStroke(strokeWidth, strokeColorWithAlpha)
            }
            setCornerRadius(cornerRadius.toFloat())
        }
    }

    // setPressed 오버라이드
    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        // super runs first, so the pressed state is always recorded. The visual effect is skipped
        // when a disabled view is pressed or the effect is turned off; releasing always clears it.
        if ((pressed && !isEnabled) || !hasPressEffect) return

        pressFeedback.update(background, pressed)
    }
}
