package unnamed

/** Animates items that leave a lazy layout, shown by one [DisappearingItemsNode]. */
interface Animator<T> {
    var keyIndexMap: Any?
    var firstVisibleIndex: Int
    var displayingNode: DisappearingItemsNode?

    fun reset()
}
