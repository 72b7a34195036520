package unnamed

import androidx.activity.OnBackPressedCallback

/**
 * Back on a FIDO screen; kind 1 is the approval-request screen, where back cancels the request
 * (DELETE fido2/auth/req) and the screen closes once the server has taken the cancel.
 */
class FidoBackCallback(private val kind: Int, private val fragment: FidoAuthRequestFragment) :
    OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (kind == 1) {
            fragment.viewModel.cancelRequest(fragment.fidoRequestId)
        }
    }
}
