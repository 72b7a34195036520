package com.belmevik.core.ui.picker

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.performTouchInput

/** Drags a picker wheel by [rows] rows of 40dp (positive: up, to later values) as a finger does, slowly enough not to fling. */
fun SemanticsNodeInteraction.scrollRows(rule: ComposeTestRule, rows: Int) {
    performTouchInput {
        val rowPx = 40f * density
        val start = center
        down(start)
        val steps = 20 * kotlin.math.abs(rows)
        for (i in 1..steps) {
            advanceEventTime(50)
            moveTo(Offset(start.x, start.y - rowPx * rows * i / steps))
        }
        advanceEventTime(500)
        up()
    }
    rule.waitForIdle()
}
