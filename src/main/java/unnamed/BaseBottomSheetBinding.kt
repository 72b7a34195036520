/*
 * Inflates layout base_bottom_sheet and collects its root and five child views by id.
 * BaseBottomSheetFragment makes one in onCreateView, returns its root as the fragment's view,
 * sizes sheetContainer from it and drops it in onDestroyView.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.naver.whaleclass.R

/** The views of layout base_bottom_sheet. */
class BaseBottomSheetBinding(
    val root: FrameLayout,
    val sheetContainer: ConstraintLayout,
    val startGuideline: Guideline,
    val visibleSection: View,
    val hiddenSection: View,
    val contentContainer: FrameLayout,
) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): BaseBottomSheetBinding {
            // Not attached to parent, which only lends layout params, because the fragment returns
            // the root itself; the cast throws if the layout's root is not a FrameLayout.
            val root = inflater.inflate(R.layout.base_bottom_sheet, parent, false) as FrameLayout
            return BaseBottomSheetBinding(
                root,
                root.findViewById(R.id.sheet_container),
                root.findViewById(R.id.start_guideline),
                root.findViewById(R.id.visible_section),
                root.findViewById(R.id.hidden_section),
                root.findViewById(R.id.content_container),
            )
        }
    }
}
