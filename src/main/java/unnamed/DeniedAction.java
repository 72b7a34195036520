package unnamed;

import android.webkit.PermissionRequest;

/** Denies the page's microphone request when the permission is refused, if it is still the pending one. */
public final class DeniedAction implements NoArgFunction {
	public final FullscreenChromeClient state;
	public final PermissionRequest request;

	public DeniedAction(FullscreenChromeClient state, PermissionRequest request) {
		this.state = state;
		this.request = request;
	}

	@Override
	public final Object invoke() {
		FullscreenChromeClient client = this.state;
		if (client.pendingPermission == request) {
			AppLog.debug("onPermissionRequest deny");
			request.deny();
			client.pendingPermission = null;
		}
		return kotlin.Unit.INSTANCE;
	}
}
