/*
 * Shows the toolbar between optional hooks; afterShow still runs if showing throws.
 */
package unnamed

private suspend fun showToolbar(node: ToolbarHandlerNode, action: ToolbarShowAction) {
            try {
                node.beforeShow?.invoke()
                action.show(node)
            } finally {
                node.afterShow?.invoke()
            }
        }
