package unnamed

import android.content.Context
import android.widget.Toast

/** What the login screens show outside their own views: short messages. */
class SessionStore {
    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
