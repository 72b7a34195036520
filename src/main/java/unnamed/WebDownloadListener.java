/*
 * Turns a web-view download into a DownloadManager request. It resolves a file name, attaches the
 * URL's cookies and the user agent, targets the public Downloads directory with a completion
 * notification, then enqueues the request. Any exception, including a null URL, is logged and
 * reported, and a short error toast is shown if the fragment is still added.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.widget.Toast;

import com.naver.whaleclass.R;

import java.util.Objects;

public final class WebDownloadListener implements DownloadListener {

	public final FileChooserFragment fragment;

	public WebDownloadListener(final FileChooserFragment fragment) {
		this.fragment = fragment;
	}


	@Override
	public void onDownloadStart(final String url, final String userAgent, final String contentDisposition, final String mimeType, final long contentLength) {
		try {
			if (url == null) {
				// Thrown so a null URL reaches the shared catch and gets the same report and
				// toast.
				throw new IllegalArgumentException("Download URL is null");
			}
			// Create download request
			final DownloadManager.Request request = new DownloadManager.Request(Objects.requireNonNull(Uri.parse(url)));
			// A null disposition or MIME type becomes an empty string for extractFileName. The
			// platform's guess is used only when extractFileName returns null.
			final String filename = FileChooserFragment.extractFileName(url, contentDisposition != null ? contentDisposition : "", mimeType != null ? mimeType : "");
			final String fileNameOnServer = filename != null ? filename : URLUtil.guessFileName(url, contentDisposition, mimeType);
			// Reads the cookies the web view holds for this URL so the request is sent with them.
			final String cookie = CookieManager.getInstance().getCookie(url);

			Logger.d("filename: " + fileNameOnServer);
			// A missing cookie is only reported; the request still goes ahead.
			if (cookie == null || cookie.length() == 0) {
				Reporter.report(
					AppContextHolder.get(),
					LogLevel.ERROR,
					"cookie is null, url path: " + url,
					null,
					Maps.of(
						new ValuePair<>("errorCode", "cookie is null"),
						new ValuePair<>("position", "WhaleClassFragment:configureWebViewDownloadListener")
					)
				);
			}
			request.addRequestHeader("cookie", cookie);
			// The User-Agent header is added only when a non-empty agent was supplied.
			if (userAgent != null && userAgent.length() != 0) {
				request.addRequestHeader("User-Agent", userAgent);
			}
			request.setDescription("WhaleClass Downloading...");
			request.setTitle(fileNameOnServer);
			request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

			// Set the destination folder (Downloads directory)
			request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileNameOnServer);
			// requireContext throws IllegalStateException when the fragment is detached; that
			// lands in the catch below.
			final DownloadManager downloadManager = (DownloadManager) fragment.requireContext().getSystemService(Context.DOWNLOAD_SERVICE);
			downloadManager.enqueue(request);
		} catch (Exception e) {
			Logger.d(Log.getStackTraceString(e));
			Reporter.report(
				AppContextHolder.get(),
				LogLevel.DEBUG,
				"download link error",
				null,
				Maps.of(
					new ValuePair<>("errorCode", "downloadListener error"),
					new ValuePair<>("position", "WhaleClassFragment:configureWebViewDownloadListener")
				)
			);

			// The toast is shown only while the fragment is added, since requireContext would
			// throw otherwise.
			if (fragment.isAdded()) {
				Toast.makeText(fragment.requireContext(), R.string.download_error, Toast.LENGTH_SHORT).show();
			}
		}
	}

}
