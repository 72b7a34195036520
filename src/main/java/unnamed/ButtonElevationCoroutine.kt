/*
 * Mirrors an InteractionSource's hover, focus and press interactions into a list that the caller
 * owns. Each start interaction is added as it arrives, and each matching end interaction removes
 * the start it refers to, so the list holds only the interactions still in progress.
 */
package unnamed

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction

/**
 * Keeps [interactions] in step with the interactions emitted by [elevation].
 */
private suspend fun collectInteractions(
    elevation: InteractionSource,
    interactions: MutableList<Interaction>
) {
    // Collecting suspends until the flow ends or the coroutine is cancelled. Removal uses the
    // start object carried by the end event, so an end whose start was never added leaves the list
    // unchanged. Other interaction types match no branch and are ignored.
    elevation.interactions.collect { interaction ->
        when (interaction) {
            is HoverInteraction.Enter -> interactions.add(interaction)
            is HoverInteraction.Exit -> interactions.remove(interaction.enter)
            is FocusInteraction.Focus -> interactions.add(interaction)
            is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
            is PressInteraction.Press -> interactions.add(interaction)
            is PressInteraction.Release -> interactions.remove(interaction.press)
            is PressInteraction.Cancel -> interactions.remove(interaction.press)
        }
    }
}
