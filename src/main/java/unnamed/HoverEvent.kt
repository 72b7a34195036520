package unnamed

import androidx.compose.foundation.interaction.Interaction

/** A hover [Interaction]. */
interface HoverEvent : Interaction
