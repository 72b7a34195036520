/*
 * Shows a short bottom sheet whose body is a Compose screen placed into the base sheet's content
 * container. onCreateView lets the base class build the binding first, marks the sheet small, then
 * attaches the ComposeView. onViewCreated sets the start guideline margin, shows the visible
 * section and hides the other. The sheet's height wraps its content.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.naver.whaleclass.R

internal class ConfigurationBottomSheetFragment : BaseBottomSheetFragment() {

    /** The screen that opened the sheet; a JoinFragment launches the business-card scan. */
    @JvmField
    var host: BaseFragment? = null

    /** Leaves the sheet once an option was taken. */
    fun proceed() {
        // Unlike dismiss(), this does not throw if the fragment's state was already saved, so the
        // sheet can close at any time.
        dismissAllowingStateLoss()
    }

    override fun getThemeResId(): Int = R.style.RoundedBottomSheetDialogLoginTheme

    override fun adjustSheetHeight() {
        // Does nothing while the binding is null.
        binding?.sheetContainer?.apply {
            layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must run first so that binding exists for the lines below; its returned view is not
        // used, and binding?.root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        sheetConfig.value.size = SheetSize.SMALL

        // Without a context no Compose content is added, but the root view is still returned.
        context?.let {
            ComposeView(it).apply {
                setContent {
                    ConfigurationSheetContent()
                }
            }.run {
                binding?.contentContainer?.addView(
                    this,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )
                )
            }
        }

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        context?.let {
            val margin = it.resources.getDimensionPixelSize(R.dimen.default_margin)
            binding?.startGuideline?.setGuidelineBegin(margin)
        }
        binding?.visibleSection?.visibility = View.VISIBLE
        binding?.hiddenSection?.visibility = View.GONE
    }
}
