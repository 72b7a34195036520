/*
 * Adapts refreshNavigationState to a no-argument function for the web view client.
 */
package unnamed

class RefreshNavigationStateFunction(private val receiver: LoginWebViewFragment) : () -> Unit {
    override fun invoke() {
        receiver.refreshNavigationState()
    }
}
