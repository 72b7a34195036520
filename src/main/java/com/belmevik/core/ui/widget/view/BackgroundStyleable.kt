package com.belmevik.core.ui.widget.view

import com.naver.whaleclass.R

/**
 * The background attributes, in the order the views read them: 0 corner radius, 1 press effect,
 * 2 stroke color, 3 stroke width.
 */
internal object BackgroundStyleable {
    val ATTRS: IntArray = R.styleable.BackgroundStyleable
    val TEXT_VIEW_ATTRS: IntArray = R.styleable.BackgroundStyleable
}
