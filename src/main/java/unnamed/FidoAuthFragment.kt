/*
 * Drives the FIDO step: it reads the request from the arguments, checks that the device has a
 * secure lock, and asks the view model to register or authenticate once the FIDO client reports an
 * authenticator. The view model answers through LiveData. Events finish the activity, restart the
 * flow or show the lock-unset dialog, and pending intents are launched for a result. Auth
 * responses go to the activity's login, and messages become an error dialog. onActivityResult
 * copies a given result onto the activity before finishing it.
 */
package unnamed

import android.app.KeyguardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.naver.whaleclass.R

import com.belmevik.workslogin.network.auth.response.FidoRegistrationChallengeResponse
import com.belmevik.workslogin.ui.login.fido.FidoAuthActivity

/**
 * 기기 잠금이 설정되어 있으면 FIDO 등록 또는 인증을 시작하고, 아니면 잠금 설정 안내 다이얼로그를 띄우는 화면
 */
internal class FidoAuthFragment : BaseFragment(), FidoAuthHandler {

    companion object {
        const val REQUEST_CODE = 0
    }

    private var binding: FragmentFidoAuthBinding? = null
    private val viewModel: PendingIntentViewModel by viewModels()

    /**
     * Registered as a field initializer because androidx only allows registration before the
     * fragment is started. The returned result goes straight to the view model.
     */
    private val loginLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            viewModel.setActivityResultState(it)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate<FragmentFidoAuthBinding>(
            inflater,
            R.layout.fragment_fido_auth,
            container,
            false
        )?.also {
            it.lifecycleOwner = this
            it.viewModel = viewModel
        }

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.toolbar?.let { (activity as? FidoAuthActivity)?.setupToolbar(it) }

        // DONE and DONE_WITH_RESULT both finish the activity. They differ only in that
        // DONE_WITH_RESULT follows setResult in onActivityResult.
        viewModel.events.observe(viewLifecycleOwner) {
            when (it) {
                FidoAuthEvent.DONE -> activity?.finish()
                FidoAuthEvent.DONE_WITH_RESULT -> activity?.finish()
                FidoAuthEvent.START_FIDO_FLOW -> startFidoFlow()
                FidoAuthEvent.SHOW_REG_UNSET_DIALOG -> {
                    (activity as? FidoAuthActivity)?.showRegisterUnsetDialog(childFragmentManager)
                }
                else -> {}
            }
        }

        viewModel.pendingIntents.observe(viewLifecycleOwner) {
            // getContentIfNotHandled hands each pending intent out once, so re-observing after the
            // view is recreated does not launch it again.
            it.getContentIfNotHandled()?.let { pendingIntent -> loginLauncher.launch(IntentSenderRequest.Builder(pendingIntent).build(), null) }
        }

        viewModel.authResponses.observe(viewLifecycleOwner) {
            (activity as? FidoAuthActivity)?.startFidoLogin(it)
        }

        viewModel.fidoEvents.observe(viewLifecycleOwner) {
            SwitchAction(2, this).invoke(it)
        }

        viewModel.messages.observe(viewLifecycleOwner) {
            showErrorDialog(it, "")
        }

        // Runs on every view creation, so a recreated view starts the flow again.
        startFidoFlow()
    }

    fun startFidoFlow() {
        val bundle: Bundle? = arguments
        val id = bundle?.getString("BUNDLE_FIDO_REQUEST_ID")
        val param = bundle?.getString("BUNDLE_LOGIN_PARAM")
        val code = bundle?.getString("BUNDLE_COUNTRY_CODE")
        val mdmCode = viewModel.getSdkConfig().config.mdmCode
        val fidoChallenge =
            bundle?.getParcelable<FidoRegistrationChallengeResponse>("BUNDLE_REG_CHALLENGE")
        // A missing activity or an IllegalStateException from the keyguard lookup counts as not
        // secure, which leads to the lock-unset dialog.
        val isDeviceSecure = activity?.let {
            try {
                (it.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).isDeviceSecure
            } catch (e: IllegalStateException) {
                false
            }
        } ?: false
        // A registration challenge takes priority over a login param. If the device is secure and
        // both are missing, nothing starts.
        if (isDeviceSecure) {
            if (fidoChallenge != null) {
                viewModel.isRegistration = true
                // isRegistration is set before the request so it is already in place when the
                // answer arrives. If checkAuthenticatorAvailable returns null, no request is made.
                viewModel.repository.fidoClient.checkAuthenticatorAvailable()
                    ?.addOnSuccessListener {
                        viewModel.requestFidoRegistration(it, fidoChallenge)
                    }
            } else if (param != null) {
                viewModel.isRegistration = false
                viewModel.repository.fidoClient.checkAuthenticatorAvailable()
                    ?.addOnSuccessListener {
                        viewModel.requestFidoAuthentication(it, param, code, id, mdmCode)
                    }
            }
        } else {
            (activity as? FidoAuthActivity)?.showRegisterUnsetDialog(childFragmentManager)
        }
    }

    /**
     * The result of the FIDO-mode login screen that FidoAuthActivity.startFidoLogin opened (its
     * LOGIN_RESULT) becomes the FIDO screen's result, handed on to whoever started it.
     */
    override fun onActivityResult(result: ActivityResult) {
        activity?.setResult(result.resultCode, result.data)
        // The result is set before the event, so the activity finishes carrying it.
        viewModel.events.value = FidoAuthEvent.DONE_WITH_RESULT
    }

    /** The too-many-devices dialog's button starts the FIDO flow again. */
    override fun start() {
        startFidoFlow()
    }

    /** The toolbar's back arrow does what the system back does on this screen. */
    override fun onBackPressed() {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    fun showErrorDialog(
        title: String?,
        message: String?,
    ) {
        // The dialog is only shown while hosted in FidoAuthActivity; otherwise the call returns
        // silently.
        val requireActivity: FidoAuthActivity = activity as? FidoAuthActivity ?: return
        val fragmentManager: FragmentManager = childFragmentManager
        if (!AlertDialogFragment.isShowing(requireActivity)) {
            AlertDialogFragment.dismissAll(requireActivity)
            AlertDialogFragment.Builder()
                .title(title)
                .message(message)
                .negativeButtonVisible(false)
                .build()
                .also {
                    // Not cancelable, so the dialog can only be closed through its own button.
                    it.isCancelable = false
                    it.show(fragmentManager, "yr0")
                }
        }
    }

    /** The compiler's switch map of [FidoEvent] for SwitchAction: the events in their order, 1 to 4. */
    object ResultTypeMap {
        @JvmField
        val eventIndex = IntArray(FidoEvent.values().size).also {
            it[FidoEvent.START_FIDO_FLOW.ordinal] = 1
            it[FidoEvent.APPROVE_EXPIRED.ordinal] = 2
            it[FidoEvent.REMOVED_DEVICE.ordinal] = 3
            it[FidoEvent.FIDO_ERROR.ordinal] = 4
        }
    }
}
