package unnamed

import android.content.Context

/** Gives a screen the app's API holder. */
class ApiHolder(context: Context) {
    val api: WhaleClassApiHolder = WhaleClassApiHolder.k
}
