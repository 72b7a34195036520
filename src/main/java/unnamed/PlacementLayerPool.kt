package unnamed

/** Hands out placement layers and takes them back. */
interface PlacementLayerPool {
    fun createAnimation(): PlacementLayer

    fun recycle(layer: PlacementLayer)
}
