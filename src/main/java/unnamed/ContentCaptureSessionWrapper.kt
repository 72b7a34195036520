package unnamed

import android.view.View
import android.view.contentcapture.ContentCaptureSession
import androidx.core.view.contentcapture.ContentCaptureSessionCompat

/** Wraps a view's capture session together with its view: [ContentCaptureSessionCompat]. */
internal fun ContentCaptureSessionWrapper(session: ContentCaptureSession, view: View): ContentCaptureSessionCompat =
    ContentCaptureSessionCompat.toContentCaptureSessionCompat(session, view)
