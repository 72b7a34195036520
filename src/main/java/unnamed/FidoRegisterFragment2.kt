/*
 * Fragment for the FIDO registration screen that inflates a data-bound layout, hands it
 * FidoRegistrationViewModel2 and wires the toolbar when hosted by FidoAuthActivity.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.naver.whaleclass.R
import com.belmevik.workslogin.ui.login.fido.FidoAuthActivity

public class FidoRegisterFragment2 : BaseFragment() {
    private var binding: BaseBinding? = null

    private val viewModel: FidoRegistrationViewModel2 by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept nullable; any caller of binding after onCreateView must tolerate
        // null.
        binding = DataBindingUtil.inflate<BaseBinding>(inflater, R.layout.fragment_fido_register, container, false)?.also {
            it.lifecycleOwner = this
            it.viewModel = viewModel
        }
        return binding?.root
    }

    /**
     * The toolbar is set up only when the host is FidoAuthActivity; in any other host it keeps its
     * layout defaults.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding?.toolbar)?.let { toolbar ->
            (activity as? FidoAuthActivity)?.let { activity ->
                toolbar.setNavigationIcon(R.drawable.whale_vector_arrow_back)
                toolbar.setNavigationOnClickListener {
                    activity.onBackPressed()
                }
                activity.applyToolbarColors(toolbar)
            }
        }
        viewModel.fido.observe(viewLifecycleOwner) {
        }
        // A layout checker is attached to the root view's tree observer after the other setup.
        view.viewTreeObserver.addOnGlobalLayoutListener(OnGlobalLayoutChecker(this, view))
    }
}
