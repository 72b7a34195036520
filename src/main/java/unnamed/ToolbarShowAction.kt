package unnamed

/** Shows the toolbar of a node. */
interface ToolbarShowAction {
    suspend fun show(node: ToolbarHandlerNode)
}
