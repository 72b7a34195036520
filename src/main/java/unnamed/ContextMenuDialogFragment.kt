/*
 * Shows a context menu as a dialog whose window sits at the top, on the left or right, chosen from
 * the view model's anchor rectangle or gravity, with a tinted rounded background and a dim amount
 * from resources. onCreateView inflates the base layout and keeps its binding, which onViewCreated
 * uses to dismiss the dialog if the contents lay out wider than the screen. The rotation is
 * recorded on view creation and compared on each configuration change, so updateLayout runs only
 * when that value changes, and also on re-creation from saved state.
 */
package unnamed

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import com.naver.whaleclass.R
import com.belmevik.core.ui.widget.view.LinearLayoutBackground
import kotlin.math.min

open class ContextMenuDialogFragment : BaseDialogFragment() {

	private val viewModel by viewModels<ContextMenuViewModel>()
	private var binding: ContextMenuBinding? = null
	/** The base layout's binding, for the subclasses that fill its frame. */
	protected val dialogBinding: ContextMenuBinding? get() = binding
	/**
	 * Set in onViewCreated and updated in onConfigurationChanged, which compares the new rotation against it.
	 */
	private var lastRotation = 0

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		val rotation = getScreenOrientation()
		lastRotation = rotation

		dialog?.setCanceledOnTouchOutside(viewModel.isCancelable)

		dialog?.window?.let { window ->
			viewModel.anchorRect?.let { anchorRect ->
				val halfMinScreenSize = context?.resources?.displayMetrics?.let { displayMetrics ->
					min(displayMetrics.widthPixels, displayMetrics.heightPixels) / 2
				} ?: 0
				// Gravity is only inferred when none is set: the anchor's center x is compared
				// with half the shorter screen side, e.g. 1080x2340 gives 540, so a center at 800
				// opens on the right and one at 300 on the left.
				if (viewModel.gravity == null || viewModel.gravity == Gravity.NO_GRAVITY) {
					viewModel.gravity = if (anchorRect.centerX() > halfMinScreenSize) Gravity.RIGHT else Gravity.LEFT
				}
			}

			// Without an anchor, any gravity already set is replaced by right.
			if (viewModel.anchorRect == null) viewModel.gravity = Gravity.RIGHT
			viewModel.gravity?.let { gravity ->
				val background = (context?.run {
					val color = getColor(R.color.background_overlay)
					getDrawable(R.drawable.background_rect_round_14_white)?.mutate()?.apply { setTint(color) }
				} ?: ColorDrawable(Color.TRANSPARENT))
				val dimAmount = context?.resources?.getInteger(R.integer.context_menu_dim_amount) ?: 0
				window.setBackgroundDrawable(background)
				// The integer resource is a percentage, e.g. 40 gives 0.4; with no context the
				// amount is 0, meaning no dim.
				window.setDimAmount(dimAmount / 100.0f)
				window.setGravity(Gravity.TOP or gravity)

				// With TOP plus a side gravity, x is measured in from that side edge and y down
				// from the top.
				window.attributes = window.attributes.apply {
					x = resources.getDimension(R.dimen.common_menu_context_menu_horizontal_margin).toInt()
					y = resources.getDimension(R.dimen.common_menu_context_menu_top_margin).toInt()
				}
			}
		}

		binding?.contents?.let { contents ->
			contents.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
				override fun onGlobalLayout() {
					// Removed on its first call so the width check runs only once, after the first
					// layout pass.
					contents.viewTreeObserver?.removeOnGlobalLayoutListener(this)
					context?.resources?.displayMetrics?.let { displayMetrics ->
						if (contents.width > displayMetrics.widthPixels) dismiss()
					}
				}
			})
		}
	}

	final override fun onConfigurationChanged(newConfig: Configuration) {
		super.onConfigurationChanged(newConfig)

		val oldRotation = lastRotation
		val newRotation = getScreenOrientation()
		lastRotation = newRotation
		if (oldRotation != newRotation) updateLayout(isLeftSideView = false, isRightSideView = false) // 세로 / 가로 전환시에만 업데이트
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		if (savedInstanceState != null) updateLayout(isLeftSideView = false, isRightSideView = false)
	}

	// Maps the display rotation to an ActivityInfo screen orientation value
	private fun getScreenOrientation(): Int {
		var rotation = 1
		activity?.let {
			// With no activity or a destroyed one, the default of 1 is returned.
			if (it.isDestroyed) return rotation

			when (it.windowManager.defaultDisplay.rotation) {
				Surface.ROTATION_0 -> 1
				Surface.ROTATION_90 -> 0
				Surface.ROTATION_180 -> 9
				Surface.ROTATION_270 -> 8
				else -> 1
			}.let { rotation = it }
		}
		return rotation
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		val root = inflater.inflate(R.layout.fragment_context_menu_base_layout, container, false)
		val rootView = root as LinearLayoutBackground
		val contentsView = root.findViewById<FrameLayout>(R.id.context_menu_contents)
		// Returning null leaves binding null, so the binding-based steps in onViewCreated are
		// skipped.
		if (contentsView == null) {
			val missingId = root.resources.getResourceName(R.id.context_menu_contents)
			Logger.error("Missing required view with ID: $missingId")
			return null
		}
		binding = ContextMenuBinding(
			root = rootView,
			contents = contentsView
		)
		return rootView
	}

}
