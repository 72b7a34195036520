package unnamed

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.naver.whaleclass.R
import com.belmevik.ocr.integration.BusinessCardActivity

/**
 * The preview's buttons: retake (closeButton) goes back to the capture screen for the page shown,
 * add rear captures the back side, edit opens the edit screen for the page shown.
 */
class PreviewHolder(val binding: FragmentOcrPreviewBinding, private val fragment: BusinessCardPreviewFragment) {
    init {
        binding.root.findViewById<TextView>(R.id.bcard_preview_edit).setOnClickListener { fragment.onEditSelected() }
        binding.root.findViewById<TextView>(R.id.bcard_preview_add_rear).setOnClickListener {
            capture(fragment, Side.REAR)
        }
    }

    fun close() = retake(fragment)

    companion object {
        fun viewModel(fragment: Fragment): BusinessCardViewModel =
            ViewModelProvider(fragment.requireActivity())[BusinessCardViewModel::class.java]

        /** Captures the page shown again: page 0 is the front, any other the rear. */
        fun retake(fragment: BusinessCardPreviewFragment) =
            capture(fragment, if (fragment.binding.viewpager.currentItem == 0) Side.FRONT else Side.REAR)

        /** Shows the capture screen for side. */
        fun capture(fragment: Fragment, side: Side) {
            val viewModel = viewModel(fragment)
            viewModel.side = side
            viewModel.captureState.value = viewModel.captureState.value.copy(isProcessing = false)
            (fragment.activity as? BusinessCardActivity)?.supportFragmentManager?.beginTransaction()?.apply {
                replace(R.id.fragment_container, BusinessCardCaptureFragment(), BusinessCardCaptureFragment.TAG)
                commit()
            }
        }

        /** The add-rear button shows while only the front is taken. */
        fun showAddRear(fragment: BusinessCardPreviewFragment) {
            fragment.binding.root.findViewById<TextView>(R.id.bcard_preview_add_rear).visibility =
                if (viewModel(fragment).frontImageSource.containsKey(Side.REAR)) View.GONE else View.VISIBLE
        }
    }
}
