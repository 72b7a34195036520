package unnamed

import android.app.KeyguardManager
import android.content.Context
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.belmevik.workslogin.ui.login.fido.FidoAuthActivity
import com.naver.whaleclass.R

/**
 * Reacts to the state of a FIDO approval request on [fragment] (the FIDO branch of the fused
 * FidoStateHandler, which stays out of the build): a valid request goes on to the authenticator,
 * an expired one shows the expired dialog, a cancelled one closes the screen, and a failed lookup
 * shows the temporary-error dialog. A null state does nothing.
 */
class FidoRequestStateObserver(private val fragment: FidoAuthRequestFragment) : Observer<FidoRequestState?> {

    override fun onChanged(value: FidoRequestState?) {
        val fidoAuthActivity = fragment.activity as? FidoAuthActivity
        when (value) {
            FidoRequestState.VALID -> {
                // An IllegalStateException from the keyguard lookup counts as an unsecured device.
                val isDeviceSecure = fragment.activity?.let {
                    try {
                        (it.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).isDeviceSecure
                    } catch (e: IllegalStateException) {
                        false
                    }
                } ?: false
                if (!isDeviceSecure) {
                    fidoAuthActivity?.showRegisterUnsetDialog(fragment.childFragmentManager)
                    return
                }
                val info = fragment.viewModel.fidoLoginRequestInfo ?: return
                val supportFragmentManager = fragment.activity?.supportFragmentManager ?: return
                // FidoAuthFragment slides in over the request screen; back returns to it.
                supportFragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.bottom_up, R.anim.no_animation, R.anim.no_animation, R.anim.top_down)
                    .addToBackStack("o62")
                    .add(
                        R.id.fragment_container,
                        FidoAuthFragment().apply {
                            arguments = bundleOf(
                                "BUNDLE_FIDO_REQUEST_ID" to fragment.fidoRequestId,
                                "BUNDLE_LOGIN_PARAM" to info.loginParam,
                                "BUNDLE_COUNTRY_CODE" to info.countryCode,
                            )
                        },
                        "o62"
                    )
                    .commitAllowingStateLoss()
            }
            FidoRequestState.EXPIRED -> fidoAuthActivity?.showApproveExpiredDialog(fragment.childFragmentManager)
            FidoRequestState.CANCELLED -> fragment.activity?.finish()
            FidoRequestState.ERROR -> {
                // One error dialog at a time; it has no negative button and cannot be cancelled.
                if (fidoAuthActivity != null && !DialogGuard.isActive(fidoAuthActivity)) {
                    DialogGuard.activate(fidoAuthActivity)
                    AlertDialogFragment.Builder(5).apply {
                        messageResId = R.string.com_error_temporary
                        showNegativeButton = false
                    }.build().run {
                        isCancelable = false
                        show(fragment.childFragmentManager, "yr0")
                    }
                }
            }
            null -> Unit
        }
    }
}
