package unnamed

import androidx.compose.ui.Modifier

/** The modifier node that [CallbackElement] creates and updates: it holds the element's latest callback. */
class CallbackNode : Modifier.Node() {
    var onToModifierNodeElement: (CallbackEvent) -> Unit = {}
}

/** The event a [CallbackNode] hands to its callback. */
class CallbackEvent
