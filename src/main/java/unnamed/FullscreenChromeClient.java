/*
 * Tracks one pending item of each kind a web page can open: a file-chooser callback, a permission
 * request and a fullscreen custom view. onShowCustomView wraps the view in a touch-absorbing black
 * container on the decor view and enters immersive mode; onHideCustomView undoes this and restores
 * sensor orientation. onShowFileChooser answers any earlier callback with null before storing the
 * new one. It then launches the chooser, retries with a narrowed MIME type when no activity
 * handles it, and finally falls back to cancelFileSelection. Loading progress and titles are
 * posted to live values on the behavior.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.webkit.ConsoleMessage;
import android.webkit.MimeTypeMap;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.naver.whaleclass.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/// Chrome client for the WhaleClass web view: shows fullscreen custom views,
/// opens file choosers, forwards microphone permission requests to the fragment
/// and relays loading progress and page titles.
public final class FullscreenChromeClient extends BaseChromeClient {

	public final FileChooserFragment fragment;

	public final WhaleClassFragmentBehavior behavior;

	public final FragmentActivity activity;

	/**
	 * One MATCH_PARENT params object is reused for both the custom view inside its container and
	 * the container on the decor view.
	 */
	public final FrameLayout.LayoutParams containerParams;

	/**
	 * Pending chooser callback; onShowFileChooser and cancelFileSelection answer it with null and
	 * clear it.
	 */
	public ValueCallback<Uri[]> filePathCallback;

	/**
	 * At most one permission request is held; a newer request denies the older one before
	 * replacing it.
	 */
	public PermissionRequest pendingPermission;

	/**
	 * A non-null customView marks fullscreen as shown; onHideCustomView does nothing while it is
	 * null.
	 */
	public View customView;

	public FullscreenContainer customViewContainer;

	public CustomViewCallback customViewCallback;

	public FullscreenChromeClient(final FileChooserFragment fragment, final WhaleClassFragmentBehavior behavior) {
		super(fragment);
		this.fragment = fragment;
		this.behavior = behavior;
		this.activity = fragment.requireActivity();
		this.containerParams = new FrameLayout.LayoutParams(
			FrameLayout.LayoutParams.MATCH_PARENT,
			FrameLayout.LayoutParams.MATCH_PARENT
		);
	}

	/**
	 * Logs and reports the failure, then answers the pending callback with null so the page sees
	 * the selection as cancelled, and clears the field.
	 */
	public void cancelFileSelection(final ActivityNotFoundException cause) {
		Reporter.report(
			AppContextHolder.get(),
			LogLevel.DEBUG,
			"cancelFileSelection",
			cause,
			Maps.of(
				new ValuePair<>("errorCode", "cancelFileSelection"),
				new ValuePair<>("position", "cancelFileSelection")
			)
		);
		Logger.d(StringConcat2.join("No activity found to handle file chooser: ", cause.getMessage()));

		final ValueCallback<Uri[]> filePath = filePathCallback;
		if (filePath != null) {
			filePath.onReceiveValue(null);
		}
		filePathCallback = null;
	}

	/**
	 * On API 30 and above, bars are hidden or shown through the window's insets controller, which
	 * is fetched and null-checked for each call. Older levels set legacy system UI visibility
	 * flags instead.
	 */
	public void setFullscreen(final boolean enable) {
		final Window window = activity.getWindow();
		if (enable) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
				WindowInsetsController controller = window.getInsetsController();
				if (controller != null) {
					controller.hide(WindowInsets.Type.statusBars());
				}
				controller = window.getInsetsController();
				if (controller != null) {
					controller.hide(WindowInsets.Type.navigationBars());
				}

				// Apply the immersive behavior through the insets controller matching the SDK level
				final View decorView = window.getDecorView();
				final DecorViewController decorController = new DecorViewController(decorView);
				// The immersive controller class is chosen by SDK level; inside this branch the
				// level is already at least 30.
				final int sdk = Build.VERSION.SDK_INT;
				(sdk >= 35
						? new InsetsControllerApi35(window, decorController)
						: sdk >= 30
								? new InsetsControllerApi30(window, decorController)
								: new InsetsControllerApi20(window, decorController)).applyImmersiveBehavior();
			} else {
				window.getDecorView().setSystemUiVisibility(
						View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
								| View.SYSTEM_UI_FLAG_FULLSCREEN
								| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
				);
			}
		} else {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
				WindowInsetsController controller = window.getInsetsController();
				if (controller != null) {
					controller.show(WindowInsets.Type.statusBars());
				}
				controller = window.getInsetsController();
				if (controller != null) {
					controller.show(WindowInsets.Type.navigationBars());
				}

			} else {
				// Leaving fullscreen on older levels replaces the whole flag set, dropping the
				// immersive, fullscreen and hide-navigation flags.
				window.getDecorView().setSystemUiVisibility(
						View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
				);
			}
		}
	}

	@Override
	public boolean onConsoleMessage(final ConsoleMessage consoleMessage) {
		Logger.i(StringConcat2.join("consoleMessage = ", consoleMessage != null ? consoleMessage.message() : null));
		return super.onConsoleMessage(consoleMessage);
	}

	@Override
	public void onHideCustomView() {
		// Guards against a hide call without a preceding show.
		if (customView == null) {
			return;
		}

		setFullscreen(false);
		ViewGroup decor = (FrameLayout) activity.getWindow().getDecorView();
		decor.removeView(customViewContainer);
		customViewContainer = null;
		customView = null;
		if (customViewCallback != null) {
			customViewCallback.onCustomViewHidden();
		}
		// Orientation goes back to sensor-driven only after the container is removed and the
		// callback notified.
		activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
	}

	@Override
	public void onPermissionRequest(final PermissionRequest request) {
		if (request == null) {
			super.onPermissionRequest(null);
			return;
		}
		String[] resources = request.getResources();
		// Null resources become an empty array, which the audio check below then denies.
		if (resources == null) {
			resources = new String[0];
		}
		for (final String resource : resources) {
			Logger.d(StringConcat2.join("onPermissionRequest = ", resource));
		}
		// Only requests that include audio capture go on. For example, a camera-only request is
		// denied, while camera plus audio goes on with only the audio entry kept.
		if (!ArrayUtil.contains("android.webkit.resource.AUDIO_CAPTURE", resources)) {
			request.deny();
			return;
		}

		// Filters the audio capture entries into their own array, which goes to the grant action
		// in place of the full resource list.
		final ArrayList<String> audioResources = new ArrayList<>();
		for (final String resource : resources) {
			if (Equality.areEqual(resource, "android.webkit.resource.AUDIO_CAPTURE")) {
				audioResources.add(resource);
			}
		}
		final String[] microphones = audioResources.toArray(new String[0]);
		if (microphones.length == 0) {
			request.deny();
			return;
		}

		// The older pending request is denied rather than left unanswered.
		if (pendingPermission != null) {
			pendingPermission.deny();
		}
		pendingPermission = request;

		final PermissionGrantAction onGranted = new PermissionGrantAction(this, request, microphones);
		final DeniedAction onDenied = new DeniedAction(this, request);
		// The fragment checks the microphone permission and runs either the grant or the deny
		// action, each holding this client and the request.
		fragment.checkMicrophonePermission(onGranted, onDenied);
	}

	@Override
	public void onPermissionRequestCanceled(final PermissionRequest request) {
		// Clears the field only when the cancelled request is the one pending, so cancelling an
		// already replaced request keeps the newer one.
		if (pendingPermission == request) {
			pendingPermission = null;
		}
		super.onPermissionRequestCanceled(request);
	}

	@Override
	public void onProgressChanged(final WebView view, final int newProgress) {
		super.onProgressChanged(view, newProgress);
		behavior.progress.postValueOnMain(newProgress);
	}

	@Override
	public void onReceivedTitle(final WebView view, final String title) {
		super.onReceivedTitle(view, title);
		final WhaleClassFragmentBehavior c = behavior;
		// The title is forwarded only when the behavior is a TitleAwareClient with non-null
		// titleData; otherwise it is dropped.
		final TitleAwareClient titleClient = (c instanceof TitleAwareClient t) ? t : null;
		if (titleClient != null) {
			final LiveValue<String> titleData = titleClient.titleData;
			if (titleData != null) {
				titleData.postValueOnMain(title);
			}
		}
	}

	@Override
	public void onShowCustomView(final View view, final CustomViewCallback callback) {
		// The view goes into a new container, the container goes onto the decor view, then
		// fullscreen is entered. The callback is stored so onHideCustomView can notify it.
		final ViewGroup decor = (FrameLayout) activity.getWindow().getDecorView();
		customViewContainer = new FullscreenContainer(activity);
		customViewContainer.setBackgroundColor(activity.getColor(R.color.black));
		customViewContainer.addView(view, containerParams);
		decor.addView(customViewContainer, containerParams);
		customView = view;
		setFullscreen(true);
		customViewCallback = callback;
		super.onShowCustomView(view, callback);
	}

	@Override
	public boolean onShowFileChooser(final WebView webView, final ValueCallback<Uri[]> filePathCallback, final WebChromeClient.FileChooserParams fileChooserParams) {
		// The field is cleared before the old callback is answered with null, so an earlier
		// chooser is never left waiting.
		ValueCallback<Uri[]> previous = this.filePathCallback;
		this.filePathCallback = null;
		if (previous != null) {
			previous.onReceiveValue(null);
		}
		this.filePathCallback = filePathCallback;

		// Capture requests go through the camera permission check and the action given to it; no
		// intent is launched here.
		if (fileChooserParams != null && fileChooserParams.isCaptureEnabled()) {
			fragment.checkCameraPermission(new IntroduceAction(1, this));
			return true;
		}

		Intent intent = null;
		if (fileChooserParams != null) {
			intent = fileChooserParams.createIntent();
		}
		// Fallback used when there are no params or createIntent returns null: any openable
		// content of any type.
		if (intent == null) {
			intent = new Intent("android.intent.action.GET_CONTENT");
			intent.addCategory("android.intent.category.OPENABLE");
			intent.setType("*/*");
		}

		try {
			fragment.getFileChooser().launch(intent);
			return true;
		} catch (ActivityNotFoundException e) {
			// Without params there are no accept types to retry with, so the selection is
			// cancelled at once.
			if (fileChooserParams == null) {
				cancelFileSelection(e);
				return true;
			}
			final String[] acceptTypes = fileChooserParams.getAcceptTypes();
			final MimeTypeMap mimeTypes = MimeTypeMap.getSingleton();
			final int stable = ChromeClientSupport.STABLE;
			// Accept types (null treated as empty) pass through ArrayFilter(0), AcceptTypeMapper
			// and AcceptTypeFilter to form the list examined below.
			final List<String> list = Sequences.toList(
					new FilteredSequence<>(
							new MappedSequence<>(
									Sequences.of(ArrayUtil.asList(acceptTypes == null ? new String[0] : acceptTypes), new ArrayFilter(0)),
									AcceptTypeMapper.INSTANCE
							),
							true,
							AcceptTypeFilter.INSTANCE
					)
			);
			// Narrow the chooser to images only when every accepted type is an image type
			String mimeType = "*/*";
			if (!list.isEmpty()) {
				boolean allImages = true;
				for (String type : list) {
					if (StringExtensions.contains(type, '.')) {
						type = mimeTypes.getMimeTypeFromExtension(StringExtensions.substringAfter(".", type).toLowerCase(Locale.ROOT));
						if (type != null) {
							boolean valid = !StringExtensions.isBlank(type);
							if (valid) {
								try {
									// IntentFilter.addDataType throws MalformedMimeTypeException
									// for a malformed type, so it serves as a validity check.
									new IntentFilter().addDataType(type);
									valid = true;
								} catch (IntentFilter.MalformedMimeTypeException ex) {
									valid = false;
								}
							}
							if (!valid) {
								type = null;
							}
						}
					} else {
						type = Intent.normalizeMimeType(type);
						if (type != null) {
							boolean valid = !StringExtensions.isBlank(type);
							if (valid) {
								try {
									new IntentFilter().addDataType(type);
									valid = true;
								} catch (IntentFilter.MalformedMimeTypeException ex) {
									valid = false;
								}
							}
							if (!valid) {
								type = null;
							}
						}
					}
					if (type == null || !StringUtil.startsWith(type, "image/", false)) {
						allImages = false;
						break;
					}
				}
				if (allImages) {
					mimeType = "image/*";
				}
			}
			intent.setType(mimeType);
			// Removes the extra MIME type list so the single type set above governs the retry.
			intent.removeExtra("android.intent.extra.MIME_TYPES");
			try {
				fragment.getFileChooser().launch(intent);
				return true;
			} catch (ActivityNotFoundException ex) {
				// The first failure is kept as suppressed on the second. Every path returns true,
				// telling the web view the callback will be answered.
				Exceptions.addSuppressed(ex, e);
				cancelFileSelection(ex);
				return true;
			}
		}
	}

	/**
	 * Returning true from onTouchEvent consumes touches that no child handles, so they do not
	 * reach the views beneath the fullscreen content.
	 */
	public static final class FullscreenContainer extends FrameLayout {

		public FullscreenContainer(Context context) {
			super(context);
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			return true;
		}

	}

}
