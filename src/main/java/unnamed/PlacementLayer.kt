package unnamed

/** A layer an item is placed in, drawn at a fraction of its full appearance. */
interface PlacementLayer {
    fun setFraction(fraction: Float)
}
