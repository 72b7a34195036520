package unnamed

import android.content.Intent

/** A screen that takes the results of the activities it starts (the web view's file chooser). */
interface ActivityResultHandler {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
