package unnamed

import com.naver.whaleclass.MainActivity

/**
 * Posted by MainActivity.onResume when a sign-in finished elsewhere (isReady): leaves the splash
 * or tutorial for the tabs.
 */
class LoginResumeRunnable(private val activity: MainActivity) : Runnable {
    override fun run() {
        activity.isReady = false
        activity.shouldLoadHome = true
        activity.onItemsSelected(null)
    }
}
