package unnamed

import androidx.compose.ui.Modifier

/**
 * The modifier node that [CallbackElement] and the click element in CallbackElement2.kt create and
 * update: it holds the element's latest callback.
 */
class CallbackNode() : Modifier.Node() {
    var onToModifierNodeElement: (CallbackEvent) -> Unit = {}

    /** The click callback of the element in CallbackElement2.kt. */
    var onClick: () -> Unit = {}

    constructor(onClick: () -> Unit) : this() {
        this.onClick = onClick
    }
}

/** The event a [CallbackNode] hands to its callback. */
class CallbackEvent
