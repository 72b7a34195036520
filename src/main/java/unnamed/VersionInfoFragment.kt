/*
 * A settings fragment built from FragmentVersionInfoBinding. onCreateView sets the toolbar's title
 * and icon; the toolbar's click forwards to the activity's back dispatcher. It then fills the two
 * texts with the app name and the view model's version. onViewCreated calls popOnBack after the
 * base setup.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.viewModels
import com.naver.whaleclass.R

/** The version screen of the settings: the app's version under a toolbar with a back button. */
class VersionInfoFragment : BaseFragment() {
    /**
     * viewModels() scopes the view model to this fragment and creates it on the first read of
     * version.
     */
    private val viewModel: VersionViewModel by viewModels()
    private var binding: FragmentVersionInfoBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentVersionInfoBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.toolbar.bindPromptView(
            getString(R.string.settings_version),
            AppCompatResources.getDrawable(requireContext(), R.drawable.ic_left)
        ) { activity?.onBackPressedDispatcher?.onBackPressed() }
        binding.primaryText.text = getString(R.string.app_name)
        binding.secondaryText.text = viewModel.version
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        popOnBack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed views be collected while the fragment itself may
        // still be kept.
        binding = null
    }
}
