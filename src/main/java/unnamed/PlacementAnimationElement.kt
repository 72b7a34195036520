/*
 * Starts one placement animation lazily and, while its node is attached, registers that node with
 * the owner's rect manager so it gets rect callbacks. runPlacementAnimation creates the animation
 * on first call and registers an attached node; later calls only await the same animation.
 * PlacementNode.onAttach records itself and repeats the registration when an animation already
 * exists, so attaching before or after the first run both end registered; onDetach clears the
 * record and unregisters. The registry holds one head entry per layout node id, with further
 * entries chained through next.
 */
package unnamed

class PlacementAnimationElement : NodeElement<PlacementAnimationElement.PlacementNode>() {

    var placementNode: PlacementNode? = null
    var animationJob: PlacementAnimation? = null

    override fun create() = PlacementNode()

    /**
     * Nothing is copied into the node; its state lives in the element's fields.
     */
    override fun update(node: PlacementNode) {
    }

    /**
     * Suspends until the animation finishes; repeat callers await the same instance.
     */
    suspend fun runPlacementAnimation() {
        var animation = animationJob
        if (animation == null) {
            animation = PlacementAnimationFactory.create()
            animationJob = animation
            val node = placementNode
            // A detached node is registered later by onAttach instead.
            if (node != null && node.isAttached) {
                // Register the node for rect callbacks under its layout node id
                val callback = PlacementCallback(0, node, this)
                val layoutNode = DelegatableNodes.requireLayoutNode(node)
                val id = layoutNode.l
                val rectManager = OwnerLookup.requireOwner(layoutNode).getRectManager()
                val callbacks = rectManager.callbacks
                val entriesById = callbacks.entriesById
                val entry = callbacks.Entry(id, node, callback)
                var existing = entriesById.get(id)
                // The first entry for an id becomes the head; otherwise the new entry is appended
                // at the chain's end, so a head A with next B plus new C gives A, B, C.
                if (existing == null) {
                    entriesById.set(id, entry)
                    existing = entry
                }
                var last: RectRegistry.Entry = existing
                if (last !== entry) {
                    while (true) {
                        val next = last.next ?: break
                        last = next
                    }
                    last.next = entry
                }
                val ownLayoutNode = DelegatableNodes.requireLayoutNode(node.node)
                if (ownLayoutNode.q != -4) {
                    val rects = rectManager.rects
                    val index = rectManager.indexOf(ownLayoutNode) + 2
                    val data = rects.data
                    // set the flag bits of this node's rect entry
                    data[index] = data[index] and 0x6fffffffffffffffL or -0x7000000000000000L
                }
                // Marking dirty and scheduling dispatch lets the manager deliver callbacks for the
                // updated rect.
                rectManager.isDirty = true
                rectManager.scheduleDispatch()
                // Kept so onDetach can unregister exactly this entry.
                node.placementHandle = entry
            }
        }
        animation.await()
    }

    /**
     * Identity equality means two element instances never compare equal; the constant hash stays
     * consistent with that.
     */
    override fun equals(other: Any?): Boolean = other === this

    override fun hashCode(): Int = 234

    inner class PlacementNode : ModifierChain.ModifierNodeState() {
        var placementHandle: RectRegistry.Entry? = null

        override fun onAttach() {
            placementNode = this
            if (animationJob != null) {
                val callback = PlacementCallback(0, this, this@PlacementAnimationElement)
                val layoutNode = DelegatableNodes.requireLayoutNode(this)
                val id = layoutNode.l
                val rectManager = OwnerLookup.requireOwner(layoutNode).getRectManager()
                val callbacks = rectManager.callbacks
                val entriesById = callbacks.entriesById
                val entry = callbacks.Entry(id, this, callback)
                var existing = entriesById.get(id)
                if (existing == null) {
                    entriesById.set(id, entry)
                    existing = entry
                }
                var last: RectRegistry.Entry = existing
                if (last !== entry) {
                    while (true) {
                        val next = last.next ?: break
                        last = next
                    }
                    last.next = entry
                }
                val ownLayoutNode = DelegatableNodes.requireLayoutNode(node)
                if (ownLayoutNode.q != -4) {
                    val rects = rectManager.rects
                    val index = rectManager.indexOf(ownLayoutNode) + 2
                    val data = rects.data
                    // set the flag bits of this node's rect entry
                    data[index] = data[index] and 0x6fffffffffffffffL or -0x7000000000000000L
                }
                rectManager.isDirty = true
                rectManager.scheduleDispatch()
                placementHandle = entry
            }
        }

        override fun onDetach() {
            // Cleared only if this node is the recorded one, so a node attached later is not
            // dropped.
            if (placementNode === this) {
                placementNode = null
            }
            placementHandle?.unregister()
            placementHandle = null
        }
    }
}
