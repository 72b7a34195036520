package unnamed

import android.view.GestureDetector

/** Watches the gestures on a fragment's web view; the web view still handles every touch. */
class WebViewGestureListener(val fragment: FileChooserFragment) : GestureDetector.SimpleOnGestureListener()
