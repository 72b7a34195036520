package unnamed

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.naver.whaleclass.R

/**
 * Hosts the settings screen (SettingsContent) and opens what its entries post on the view model's
 * route: the app's notification settings, the version screen, the open-source licences, and the
 * setting web pages (help, terms, privacy, test pages) over this screen in the same container.
 */
class SettingFragment : BaseFragment() {
    private val viewModel: SettingsViewModel by viewModels()

    fun tokenRepository(): SettingsViewModel = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SettingsContent(
                    onBack = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                    // Close leaves the settings as Back does, with their back-stack entry.
                    onClose = { parentFragmentManager.popBackStack() }
                )
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        popOnBack()
        viewModel.g.observe(viewLifecycleOwner) { route -> open(route.data as String, route.key as String, route.iv as String) }
    }

    override fun onResume() {
        super.onResume()
        // The push status follows the system setting, which the user may have changed meanwhile.
        viewModel.refreshPushStatus()
    }

    private fun open(title: String, url: String, tag: String) {
        when (tag) {
            "enablePush" -> startActivity(
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
            )
            "versionInfoFragment" -> show(VersionInfoFragment(), tag)
            "legalNoticeFragment" -> show(
                SettingOpenSourceFragment().apply { arguments = bundleOf("title" to this@SettingFragment.getString(R.string.settings_license)) },
                tag
            )
            else -> show(SettingWebViewFragment().apply { arguments = bundleOf("title" to title, "url" to url) }, tag)
        }
    }

    /** Adds the page over the settings screen, in the container this screen is in. */
    private fun show(fragment: Fragment, tag: String) {
        parentFragmentManager.beginTransaction()
            .add((requireView().parent as ViewGroup).id, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }
}
