/*
 * Runs one of four actions chosen by an integer id, casting the captured object to the type that
 * action expects. Id 0 builds a preview holder, 1 attaches or detaches an overlay animation, 2
 * asks to open a password-change page in an in-app browser, and any other id shows the login
 * fragment.
 */
package unnamed;

import android.net.Uri;

import com.naver.whaleclass.MainActivity;
import com.belmevik.workslogin.model.LoginEvent;

public final class DeferredAction implements Callback2 {
	public final int id;
	public final Object captures;

	public DeferredAction(int id, Object captures) {
		this.id = id;
		this.captures = captures;
	}

	@Override
	public final Object invoke() {
		switch (this.id) {
			case 0: {
				BusinessCardPreviewFragment fragment = (BusinessCardPreviewFragment) this.captures;
				Binding binding = fragment.binding;
				// A null binding goes to the uninitialized-property error for binding before any
				// holder is built.
				if (binding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}

				return new PreviewHolder(binding, fragment);
			}
			case 1: {
				OverlayFragment overlay = (OverlayFragment) this.captures;
				Target target = (Target) Lookup.resolve(overlay, LookupKeys.TARGET);
				ActiveAnimation activeAnimation = overlay.activeAnimator;

				// With no target, any running animation is detached and the field cleared; a
				// target with nothing running gets a new animation created, attached and stored; a
				// target with one already running changes nothing.
				if (target == null) {
					if (activeAnimation != null) {
						overlay.detachAnimator(activeAnimation);
					}

					overlay.activeAnimator = null;
				} else if (activeAnimation == null) {
					OverlayStartCallback onStart = new OverlayStartCallback(overlay);
					DismissAction onFinish = new DismissAction(1, overlay);
					ActiveAnimation animation = new ActiveAnimation(overlay.anchor, overlay.animated,
							overlay.scale, onStart, onFinish);

					overlay.attachAnimator(animation);
					overlay.activeAnimator = animation;
				}
				return Unit.INSTANCE;
			}
			case 2: {
				LoginInfoFragment fragment = (LoginInfoFragment) this.captures;
				LoginInfoViewModel viewModel = fragment.getViewModel();
				// The URL adds the path integrate/password/change and the usage and accessUrl
				// query parameters to the base URL.
				String url = Uri.parse((viewModel.urlProvider.baseUrl())).buildUpon().appendPath("integrate").appendPath("password")
						.appendPath("change").appendQueryParameter("usage", "mobile").appendQueryParameter("accessUrl", "http://logout")
						.toString();
				url.getClass();
				viewModel.postEvent(new LoginEvent.OpenInAppBrowser(url));

				return Unit.INSTANCE;
			}
			default: {
				HostFragment fragment = (HostFragment) this.captures;
				MainActivity activity = (MainActivity) fragment.getActivity();
				fragment.navigator.getClass();
				activity.showFragment2(new LoginMainFragment(), "loginFragment", true);

				return Unit.INSTANCE;
			}
		}
	}
}
