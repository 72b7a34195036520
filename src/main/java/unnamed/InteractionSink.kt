package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource

/** A [MutableInteractionSource] that interactions are emitted to. */
interface InteractionSink : MutableInteractionSource
