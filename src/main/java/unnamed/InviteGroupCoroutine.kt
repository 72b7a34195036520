/*
 * Runs the default invite-group step through the login step handler.
 */
package unnamed

internal suspend fun inviteGroupCoroutine() {
    LoginStepHandler.handle(InviteGroupStep.Default)
}
