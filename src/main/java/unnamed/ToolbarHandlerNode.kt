package unnamed

/** A node that shows a toolbar, with hooks run before and after showing it. */
interface ToolbarHandlerNode {
    val beforeShow: (() -> Unit)?
    val afterShow: (() -> Unit)?
}
