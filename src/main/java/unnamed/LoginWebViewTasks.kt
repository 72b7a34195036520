package unnamed

import androidx.core.os.bundleOf

/**
 * The page finished setting up the 2-step verification (worksAuth.didFinishConnect2StepVerify):
 * the screen that opened it gets TWO_STEP_VERIFY_RESULT, and the page closes.
 */
class TwoStepVerifyFinishedTask(private val fragment: LoginWebViewFragment, private val success: Boolean) : Runnable {
    override fun run() {
        if (!fragment.isAdded) return
        fragment.parentFragmentManager.setFragmentResult("TWO_STEP_VERIFY_RESULT", bundleOf("success" to success))
        fragment.cancelLogin()
    }
}

/**
 * The page links another login to the account (worksAuth.linkOtherLogin): the screen that opened it
 * gets LINK_OTHER_LOGIN_RESULT with the page's values, and the page closes.
 */
class LinkOtherLoginTask(
    private val fragment: LoginWebViewFragment,
    private val userId: String,
    private val isRefreshing: Boolean,
    private val deviceId: String?,
) : Runnable {
    override fun run() {
        if (!fragment.isAdded) return
        fragment.parentFragmentManager.setFragmentResult(
            "LINK_OTHER_LOGIN_RESULT",
            bundleOf("userId" to userId, "isRefreshing" to isRefreshing, "deviceId" to deviceId),
        )
        fragment.cancelLogin()
    }
}
