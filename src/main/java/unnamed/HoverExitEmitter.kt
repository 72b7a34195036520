/*
 * Holds one hover interaction and hands it to its sink when emit runs.
 */
package unnamed

class HoverExitEmitter(
    private val node: InteractionSink,
    private val interaction: HoverEvent
) {
    /**
     * Emit [interaction] on [node].
     */
    suspend fun emit() {
        node.emit(interaction)
    }
}
