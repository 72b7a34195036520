package unnamed

/**
 * The invite-group screen's states and events on the module's event bus: its view was created,
 * the subtitle to show (who invited the user, to which group), the join button was clicked, the
 * default step.
 */
sealed class InviteState {
    data object ViewCreated : InviteState()
    data class ShowSubtitle(val inviterName: String, val groupName: String) : InviteState()
    data object Clicked : InviteState()
    data object Default : InviteState()
}

/** The invite states under the names the click and step coroutines use. */
object InviteGroupEvent {
    val Clicked = InviteState.Clicked
}

object InviteGroupStep {
    val Default = InviteState.Default
}

/** Hands a login step to the module's event bus. */
object LoginStepHandler {
    suspend fun handle(step: Any) = EventBus.send(step)
}
