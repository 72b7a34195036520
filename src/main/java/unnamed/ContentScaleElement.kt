/*
 * Compose modifier element that builds a ContentScaleNode with a fixed scale mode and, on update,
 * writes that mode into the reused node.
 */
package unnamed

internal class ContentScaleElement : ModifierNodeElement<ContentScaleNode>() {
    private val scale: ScaleMode = ScaleModes.Default

    override fun create() = ContentScaleNode(ContentState.DEFAULT).apply {
        scale = this@ContentScaleElement.scale
    }

    override fun update(node: ContentScaleNode) {
        node.apply {
            if (scale != this@ContentScaleElement.scale) {
                scale = this@ContentScaleElement.scale
                painter?.let { current ->
                    val size = current.intrinsicSize
                    // The cached size means an unchanged painter causes no remeasure; only a new
                    // intrinsic size calls invalidateMeasurements.
                    if (size != cachedSize) {
                        cachedSize = size
                        invalidateMeasurements()
                    }
                }
            }
        }
    }

    /**
     * Equality rests on scale alone, and scale is always ScaleModes.Default here, so any two
     * instances compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentScaleElement) return false

        if (scale != other.scale) return false

        return true
    }

    override fun hashCode(): Int = scale.hashCode()
}
