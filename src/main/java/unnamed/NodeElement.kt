package unnamed

import androidx.compose.ui.node.ModifierNodeElement

/** [ModifierNodeElement] under another name. */
internal typealias NodeElement<N> = ModifierNodeElement<N>
