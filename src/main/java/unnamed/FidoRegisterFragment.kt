/*
 * Fragment for the FIDO registration screen. It inflates a binding tied to the view model and
 * reads the isFromSettings argument to set up that view model. It also hands the toolbar to
 * FidoAuthActivity. Three LiveData observers drive the flow: a SUCCESS register result navigates
 * on with the registration challenge, events go to AuthStateHandler, and a challenge result either
 * registers or shows an error dialog. The binding exists only between onCreateView and
 * onDestroyView.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import com.naver.whaleclass.R
import com.belmevik.workslogin.ui.login.fido.FidoAuthActivity
import unnamed.FidoChallengeResult.Failure
import unnamed.FidoChallengeResult.Success
import unnamed.FidoRegisterDialogType.SIMPLE

class FidoRegisterFragment : BaseFragment() {

    val viewModel by viewModels<FidoRegistrationViewModel>()
    private var binding: FidoRegisterBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        // The binding uses viewLifecycleOwner, not the fragment, so its data-binding observers
        // stop with the view; it is stored for use until onDestroyView.
        return FidoRegisterBinding.inflate(inflater, container, false)?.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@FidoRegisterFragment.viewModel
        }.also {
            binding = it
        }?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding the destroyed view tree until
        // the next onCreateView.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without arguments, the view model's isFromSettings and step description stay as they
        // were.
        arguments?.let { bundle ->
            val isFromSettings = bundle.getBoolean("isFromSettings", false)
            viewModel.refreshState()
            viewModel.isFromSettings = isFromSettings
            viewModel.refreshState()
            viewModel.stepDescription.value = R.string.fido_register_step1_desc01
        }

        // The safe cast skips toolbar setup on any host other than FidoAuthActivity.
        binding?.toolbar?.let {
            (activity as? FidoAuthActivity)?.setupToolbar(it)
        }

        viewModel.registerResult.observe(viewLifecycleOwner, Observer {
            // Only SUCCESS navigates; any other content does nothing here.
            if (it.getContentIfNotHandled() == AuthState.SUCCESS) {
                NavHostFragment.findNavController(this)
                    .navigate(FidoRegisterFragmentDirections.actionRegisterFlow(viewModel.registrationChallenge))
            }
        })

        // The screen's states (a refused challenge for too many devices...) go through AuthStateHandler.
        viewModel.events.observe(viewLifecycleOwner, Observer {
            AuthStateHandler(0, this).invoke(it)
        })

        viewModel.fidoChallengeResult.observe(viewLifecycleOwner, Observer {
            when (val content = it.getContentIfNotHandled()) {
                is Success -> {
                    viewModel.onRegister(content)
                }
                is Failure -> {
                    // A timeout shows the fixed timeout text, and other errors have their message
                    // formatted into common_dialog_descriptions; a null result from
                    // extractErrorInfo falls through to the generic error dialog.
                    viewModel.extractErrorInfo(content.error) { isTimeOutErr, message ->
                        val dialogText = if (isTimeOutErr) {
                            getString(R.string.fido_register_error_timeout_desc)
                        } else {
                            getString(R.string.common_dialog_descriptions, message)
                        }
                        viewModel.showDialog(SIMPLE, dialogText)
                    } ?: viewModel.showDialog(SIMPLE, getString(R.string.common_error_desc))
                }
            }
        })
    }

    /** The compiler's switch map of [FidoRegisterState] for AuthStateHandler: the states in their order, 1 to 3. */
    object SwitchMap {
        /**
         * Ordinals not set below keep the IntArray default of 0.
         */
        @JvmField
        val `$SwitchMap$unnamed$FidoRegisterState` = IntArray(FidoRegisterState.values().size).also {
            it[FidoRegisterState.CLOSE.ordinal] = 1
            it[FidoRegisterState.START_REGISTRATION.ordinal] = 2
            it[FidoRegisterState.API_ERROR_ALERT.ordinal] = 3
        }
    }
}
