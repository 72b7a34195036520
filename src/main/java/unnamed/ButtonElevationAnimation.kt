/*
 * Keeps a snapshot list of the hover, focus and press interactions that have started on an
 * InteractionSource but not yet ended. run collects the source's interaction flow into
 * InteractionCollector. The collector adds each start interaction and removes the matching start
 * when its end arrives.
 */
package unnamed

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.flow.FlowCollector

class ButtonElevationAnimation(private val source: InteractionSource, private val interactions: SnapshotStateList<Interaction>) {

    suspend fun run(){

        val interactionFlow = source.interactions

        interactionFlow.collect(InteractionCollector(interactions))
    }

    class InteractionCollector(private val interactions: SnapshotStateList<Interaction>) : FlowCollector<Interaction> {
        override suspend fun emit(value: Interaction) {
            when (val interaction = value) {
                is HoverInteraction.Enter -> {
                    interactions.add(interaction)
                }

                is HoverInteraction.Exit -> {
                    // Exit holds a reference to its Enter, so this removes that exact entry;
                    // removing an entry not in the list leaves the list unchanged.
                    interactions.remove(interaction.enter)
                }

                is FocusInteraction.Focus -> {
                    interactions.add(interaction)
                }

                is FocusInteraction.Unfocus -> {
                    interactions.remove(interaction.focus)
                }

                is PressInteraction.Press -> {
                    interactions.add(interaction)
                }

                is PressInteraction.Release -> {
                    interactions.remove(interaction.press)
                }

                is PressInteraction.Cancel -> {
                    // Cancel ends a press just as Release does. Interaction types not listed here
                    // fall through and leave the list unchanged.
                    interactions.remove(interaction.press)
                }

            }
        }
    }
}
