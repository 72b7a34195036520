package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.MutableStateFlow

/** How tall a bottom sheet opens: SMALL wraps its content, FULL takes the screen's height. */
enum class SheetSize { SMALL, FULL }

class SheetConfig(var size: SheetSize = SheetSize.FULL)

/**
 * The app's bottom sheet: a container (layout base_bottom_sheet) that subclasses fill, in the
 * theme they name, opened expanded at the size of sheetConfig.
 */
abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {
    var binding: BaseBottomSheetBinding? = null
    val sheetConfig = MutableStateFlow(SheetConfig())

    open fun getThemeResId(): Int = 0

    override fun getTheme(): Int = getThemeResId().takeIf { it != 0 } ?: super.getTheme()

    /** Sets the container's height for the sheet's size. */
    open fun adjustSheetHeight() {
        binding?.sheetContainer?.layoutParams?.height =
            if (sheetConfig.value.size == SheetSize.SMALL) ViewGroup.LayoutParams.WRAP_CONTENT
            else ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BaseBottomSheetBinding.inflate(inflater, container)
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        adjustSheetHeight()
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
