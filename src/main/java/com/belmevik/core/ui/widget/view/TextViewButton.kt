package com.belmevik.core.ui.widget.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.util.StateSet
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.appcompat.widget.AppCompatTextView
import com.naver.whaleclass.R

class TextViewButton(
    context: Context,
    attrs: AttributeSet,
) : AppCompatTextView(context, attrs, android.R.attr.textViewStyle) {
    /**
     * Background and text share one state. Icons use a separate one, which the enable/disable
     * dimming also uses.
     */
    private val backgroundPressState = PressState()
    private val drawableAlphaState = PressState()
    @ColorInt
    private val strokeColor: Int
    @Dimension
    private val strokeWidth: Int
    @Dimension
    private val cornerRadius: Int
    private var hasPressEffect: Boolean = true

    init {
        // Indexes are positions in TEXT_VIEW_ATTRS: 0 corner radius, 1 press effect, 2 stroke
        // color, 3 stroke width.
        val a = context.obtainStyledAttributes(attrs, BackgroundStyleable.TEXT_VIEW_ATTRS)

        strokeColor = a.getColor(2, Color.TRANSPARENT)
        strokeWidth = a.getDimensionPixelSize(
            3,
            resources.getDimensionPixelSize(R.dimen.default_background_stroke_width)
        )
        cornerRadius = a.getDimensionPixelSize(
            0,
            resources.getDimensionPixelSize(R.dimen.default_background_corner_radius)
        )
        // Press feedback defaults to on here, unlike LinearLayoutBackground.
        hasPressEffect = a.getBoolean(1, true)

        background = getBackgroundListDrawable()
        // The colors follow the order of ColorStates.STATES. The first entry gets alpha 102 (255 *
        // 0.4), and the others keep the text color read from XML.
        setTextColor(
            ColorStateList(
                ColorStates.STATES,
                intArrayOf(
                    currentTextColor.withAlpha((255 * 0.4f).toInt()),
                    currentTextColor,
                    currentTextColor
                )
            )
        )

        // The setEnabled override handles only later changes; this dims the icons when the view
        // starts out disabled.
        if (!isEnabled) {
            updateCompoundDrawablesAlpha(isEnabled)
        }

        TextViewDecorator.apply(this)

        a.recycle()
    }

    private fun getBackgroundListDrawable(): StateListDrawable {
        val defaultState = createBackgroundDrawable(-1)
        val pressedState = createBackgroundDrawable(128)
        val disabledState = createBackgroundDrawable((255 * 0.4f).toInt())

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

    // ✅ 뷰의 활성화 상태가 변경될 때 호출됩니다.
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        updateCompoundDrawablesAlpha(enabled)
    }

    /**
     * 아이콘(compoundDrawables)의 투명도를 활성화 상태에 맞게 업데이트하는 도우미 함수
     */
    fun updateCompoundDrawablesAlpha(enabled: Boolean) {
        // 현재 TextView에 설정된 Drawable들(시작, 상, 끝, 하)을 가져옵니다.
        val drawables = compoundDrawablesRelative

        // RTL(Right-to-Left) 환경을 고려하여 항상 4개의 Drawable로 처리합니다.
        for (drawable in drawables) {
            // Drawable이 존재(null이 아닌 경우)하는 경우에만 처리합니다.
            if (drawable != null) {
                // One savedAlpha is shared by all four drawables, so on re-enable each drawable
                // gets the value saved from the first non-null one.
                if (!enabled) {
                    // 비활성화 상태일 때
                    if (drawableAlphaState.savedAlpha == -1) {
                        drawableAlphaState.savedAlpha = drawable.alpha // 원본 투명도 저장
                    }
                    // mutate() keeps the alpha change from reaching other users of the same
                    // drawable resource. 102 is 40% of 255, matching the disabled text and
                    // background.
                    drawable.mutate().alpha = 102 // 아이콘 투명도를 비활성화 수준으로 설정
                } else {
                    // 활성화 상태일 때
                    // 저장된 원본 투명도가 있다면, 그 값으로 복원합니다.
                    if (drawableAlphaState.savedAlpha != -1) {
                        drawable.mutate().alpha = drawableAlphaState.savedAlpha
                    }
                }
            }
        }
        // 복원 후에는 상태를 초기화하여 다음 비활성화 때 다시 저장되도록 합니다.
        if (enabled) {
            drawableAlphaState.savedAlpha = -1
        }
    }

    // setPressed 오버라이드
    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        if (!hasPressEffect || (pressed && !isEnabled)) return

        backgroundPressState.update(background, pressed)
        
        // 배경 이외에 텍스트와 아이콘의 투명도도 변경
        if (pressed) {
            // The original colors are kept so that release restores them exactly. Clearing them
            // afterwards makes a second release do nothing.
            backgroundPressState.savedTextColors = textColors
            setTextColor(textColors?.withAlpha(128))
        } else {
            backgroundPressState.savedTextColors?.let {
                setTextColor(it)
                backgroundPressState.savedTextColors = null
            }
        }

        val drawables = compoundDrawablesRelative
        val savedAlpha = drawableAlphaState.savedAlpha
        for (drawable in drawables) {
            if (drawable != null && isEnabled) {
                // drawableAlphaState is the same object whose savedAlpha the enable/disable path
                // reads and writes.
                if (!pressed) drawableAlphaState.savedAlpha = savedAlpha
                drawableAlphaState.update(drawable, pressed)
            }
        }
    }
}
