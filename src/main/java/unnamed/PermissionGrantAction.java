/*
 * Deferred action that holds a chrome client, a WebView PermissionRequest and a set of resource
 * names, and is run later to grant those resources.
 */
package unnamed;

import android.webkit.PermissionRequest;

import kotlin.Unit;

public final class PermissionGrantAction implements NoArgFunction {
	public PermissionGrantAction(FullscreenChromeClient state, PermissionRequest request, String[] resources) {
		this.state = state;
		this.request = request;
		this.resources = resources;
	}

	// Grants only the request that is still pending.
	@Override
	public final Object invoke() {
		FullscreenChromeClient client = this.state;
		PermissionRequest pending = client.pendingPermission;
		PermissionRequest request = this.request;
		// This is an identity check: if a newer request has replaced the pending one, or the slot
		// has been cleared, the action does nothing.
		if(pending != request) {
			return Unit.INSTANCE;
		} else {
			AppLog.debug("onPermissionRequest grant");
			request.grant(this.resources);
			// Clearing the slot means a second run of this action, or of another one holding the
			// same request, will not grant it again.
			client.pendingPermission = null;
			return Unit.INSTANCE;
		}
	}

	public final FullscreenChromeClient state;
	public final PermissionRequest request;
	public final String[] resources;
}
