/*
 * Shows a FIDO login request through a data-bound layout tied to FidoLoginViewModel, sends the
 * view model's events to a state handler, and asks for the request's details. The request id comes
 * from the arguments in onCreate, which runs before onViewCreated uses it.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.naver.whaleclass.R
import com.belmevik.workslogin.ui.login.fido.FidoAuthActivity

class FidoAuthRequestFragment : Fragment() {
    private var binding: FragmentFidoAuthRequestBinding? = null
    /**
     * Filled from the "fidoRequestId" argument; stays empty when the argument is missing.
     */
    @JvmField
    var fidoRequestId: String = ""

    val viewModel: FidoLoginViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<FragmentFidoAuthRequestBinding>(inflater, R.layout.fragment_fido_auth_request,
                container, false)?.apply {
            lifecycleOwner = this@FidoAuthRequestFragment
            viewModel = this@FidoAuthRequestFragment.viewModel
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The toolbar is handed over only when the host is a FidoAuthActivity.
        binding?.toolbar?.let { toolbar ->
            (activity as? FidoAuthActivity)?.setupToolbar(toolbar)
        }

        viewModel.events
            .observe(viewLifecycleOwner, FidoResultObserver(FidoStateHandler(1, this)))

        // With no id the events are still observed, but no request info is loaded.
        if (fidoRequestId.isEmpty()) return

        viewModel.getRequestLoginInfo(fidoRequestId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fidoRequestId = arguments?.getString("fidoRequestId") ?: ""
        activity?.let {
            // Registered with this fragment as owner, so the callback follows the fragment's
            // lifecycle.
            BackPressedCallbacks.addCallback(it.onBackPressedDispatcher, this, FidoBackCallback(1, this))
        }
    }

    /** The compiler's switch map of [FidoRequestState] for FidoStateHandler: VALID 1, EXPIRED 2, CANCELLED 3, ERROR 4. */
    object a {
        @JvmField
        val `$SwitchMap$unnamed$FidoRequestState` = IntArray(FidoRequestState.values().size).also {
            it[FidoRequestState.VALID.ordinal] = 1
            it[FidoRequestState.EXPIRED.ordinal] = 2
            it[FidoRequestState.CANCELLED.ordinal] = 3
            it[FidoRequestState.ERROR.ordinal] = 4
        }
    }
}
