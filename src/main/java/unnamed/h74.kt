package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/** The result of the FIDO screen that LoginActivity started ends the login with that result. */
class h74(private val activity: Activity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        activity.setResult(result.resultCode, result.data)
        activity.finish()
    }
}
