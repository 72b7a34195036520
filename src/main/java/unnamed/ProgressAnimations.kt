package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/** Draws a progress indicator's arcs. */
object ProgressAnimations {
    /** Draws an arc of [sweep] degrees from [startAngle] inside the scope's bounds, inset by half the stroke. */
    @JvmStatic
    fun drawBar(scope: DrawScope, startAngle: Float, sweep: Float, color: Long, stroke: StrokeStyle) {
        val inset = stroke.width / 2f
        val diameter = scope.size.minDimension - 2f * inset
        val cap = when (stroke.cap) {
            1 -> StrokeCap.Round
            2 -> StrokeCap.Square
            else -> StrokeCap.Butt
        }
        scope.drawArc(
            color = Color(color.toULong()),
            startAngle = startAngle,
            sweepAngle = sweep,
            useCenter = false,
            topLeft = Offset(inset, inset),
            size = Size(diameter, diameter),
            style = Stroke(width = stroke.width, cap = cap),
        )
    }
}
