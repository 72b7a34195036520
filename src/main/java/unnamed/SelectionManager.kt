package unnamed

/** A text field's selection manager, telling its listener of changes. */
interface SelectionManager {
    var listener: (() -> Unit)?
}
