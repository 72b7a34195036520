/*
 * Hosts the business card camera screen. It inflates the capture layout, checks that every
 * required child exists, and makes the toolbar the activity's action bar. It then connects the
 * camera, the guide text and the scan buttons to a presenter. The fragment shares an
 * activity-scoped view model: window mode and a saved preference set the auto-capture flag in its
 * UI state. Camera frames go to the presenter, and each value collected from the view model's
 * capture result replaces this fragment with the preview fragment. onCreateView must run before
 * onViewCreated, because onViewCreated reads the lateinit binding.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.google.android.material.imageview.ShapeableImageView
import com.naver.whaleclass.R
import com.belmevik.ocr.integration.BusinessCardActivity
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.controls.Audio
import kotlinx.coroutines.launch

class BusinessCardCaptureFragment: Fragment() {
    /**
     * Assigned in onCreateView only after every required child is found. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CaptureBinding
    /**
     * Scoped to the activity, so the same instance outlives this fragment when
     * replaceFragmentContainer swaps it out.
     */
    val viewModel: BusinessCardViewModel by activityViewModels { CaptureViewModelFactory(this) }

    /**
     * Built on first access, which happens in onViewCreated, after onCreateView has set binding.
     */
    private val presenter by lazy { CapturePresenter(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.ocr_capture_layout, container, false)
        // Every required child is looked up in order; the first missing one ends the lookup.
        var missingId = R.id.bcard_capture_auto_scan
        // The do-while(false) runs exactly once and exists only so that break@bind can jump to the
        // throw below. A full pass returns from inside the loop. The four background views are
        // checked for presence but not kept.
        bind@ do {
            val autoScan = ViewBindings.findChildViewById<TextView>(view, missingId) ?: break@bind
            missingId = R.id.bcard_capture_auto_scan_view
            val autoScanView = ViewBindings.findChildViewById<ShapeableImageView>(view, missingId) ?: break@bind
            missingId = R.id.bcard_capture_background1
            ViewBindings.findChildViewById<View>(view, missingId) ?: break@bind
            missingId = R.id.bcard_capture_background2
            ViewBindings.findChildViewById<View>(view, missingId) ?: break@bind
            missingId = R.id.bcard_capture_background3
            ViewBindings.findChildViewById<View>(view, missingId) ?: break@bind
            missingId = R.id.bcard_capture_background4
            ViewBindings.findChildViewById<View>(view, missingId) ?: break@bind
            missingId = R.id.bcard_capture_camera_view
            val cameraView = ViewBindings.findChildViewById<CameraView>(view, missingId) ?: break@bind
            missingId = R.id.bcard_capture_crop_image
            val cropImage = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: break@bind
            missingId = R.id.bcard_capture_guide
            val guide = ViewBindings.findChildViewById<TextView>(view, missingId) ?: break@bind
            missingId = R.id.bcard_capture_manual_button
            val manualButton = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: break@bind
            missingId = R.id.bcard_capture_manual_scan
            val manualScan = ViewBindings.findChildViewById<TextView>(view, missingId) ?: break@bind
            missingId = R.id.bcard_capture_manual_scan_view
            val manualScanView = ViewBindings.findChildViewById<ShapeableImageView>(view, missingId) ?: break@bind
            missingId = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<Toolbar>(view, missingId) ?: break@bind

            // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
            binding = CaptureBinding(
                view as FrameLayout, autoScan, autoScanView, cameraView,
                cropImage, guide, manualButton, manualScan, manualScanView, toolbar
            )
            toolbar.title = ""
            // The tint, background and back handling below apply only when the host is an
            // AppCompatActivity. Any other host gets the icon with no click listener.
            toolbar.setNavigationIcon(R.drawable.nds_ic_menu_back)

            (activity as? AppCompatActivity)?.let { appCompatActivity ->
                appCompatActivity.setSupportActionBar(toolbar)
                toolbar.navigationIcon?.setTint(appCompatActivity.getColor(R.color.icon_gray6_0))
                toolbar.setBackgroundColor(appCompatActivity.getColor(R.color.background_toolbar_50black))
                toolbar.setNavigationOnClickListener {
                    // Back taps on the toolbar go through the activity's own back handling.
                    appCompatActivity.onBackPressed()
                }
            }
            return binding.root
        } while (false)
        // Reached only through break@bind. missingId holds the first child that was not found; for
        // example, an absent camera view makes the message name bcard_capture_camera_view.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to the view lifecycle at STARTED, so the provider's menu is shown only while the
        // view is at least started and is removed when the view is destroyed.
        activity?.addMenuProvider(
            CameraMenuProvider().apply { cameraView = binding.cameraView },
            viewLifecycleOwner,
            Lifecycle.State.STARTED
        )
        val manualButton: View = binding.manualButton
        (manualButton.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            // The layout's bottom margin is read once and handed to the listener, and
            // requestApplyInsets triggers a first inset pass. If the params are not margin params,
            // no listener is installed.
            ViewCompat.setOnApplyWindowInsetsListener(manualButton, BottomInsetListener(it.bottomMargin))
            manualButton.requestApplyInsets()
        }

        // In multi-window mode, fullscreen is cleared and auto-capture is forced off, whatever the
        // saved preference says. Otherwise fullscreen is set and auto-capture comes from the
        // preference.
        if (activity?.isInMultiWindowMode == true) {
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            val uiState = viewModel.uiState
            uiState.value = uiState.value.copy(multiWindow = true)
            uiState.value = uiState.value.copy(autoCapture = false)
        }
        else {
            activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            val uiState = viewModel.uiState
            uiState.value = uiState.value.copy(multiWindow = false)
            // Captured after the multiWindow = false write, so the copy below keeps multiWindow
            // false.
            val currentState = uiState.value
            val preferences = viewModel.preferenceStore.context
                ?.getSharedPreferences("business_card_preference", Context.MODE_PRIVATE)
            // Auto-capture defaults to true when the key is absent, and also when the context is
            // null.
            uiState.value = currentState.copy(autoCapture = preferences?.getBoolean("auto_capture", true) ?: true)
        }

        val captureBinding = presenter.binding
        val cameraView = captureBinding.cameraView
        // The camera records no audio.
        cameraView.audio = Audio.OFF
        cameraView.b()
        // Binds the camera to the view lifecycle rather than the fragment's, so it follows view
        // creation and destruction.
        cameraView.setLifecycleOwner(viewLifecycleOwner)
        // Every preview frame is passed to the presenter.
        cameraView.addFrameProcessor { frame -> presenter.processFrame(frame) }
        var guideText = OcrGuideSettings.options.guideText()
        // A blank configured text, meaning empty or whitespace only, falls back to the string
        // resource.
        if (guideText.isBlank()) {
            guideText = captureBinding.root.resources.getString(R.string.cts_ocr_guide)
        }
        captureBinding.guide.text = guideText

        // The scanner's cropper gets both views here, before the click listeners below can trigger
        // a scan.
        val frameCropper = presenter.scanner.frameCropper
        frameCropper.cameraView = presenter.binding.cameraView
        frameCropper.cropImageView = presenter.binding.cropImage

        presenter.binding.autoScan.setOnClickListener { presenter.onAutoScanClicked() }
        presenter.binding.manualScan.setOnClickListener { presenter.onManualScanClicked() }
        presenter.binding.manualButton.setOnClickListener { presenter.onCaptureClicked() }

        // This runs on the fragment's lifecycleScope, not the view's, so collection lasts until
        // the fragment itself is destroyed. Every emitted result triggers a replacement.
        lifecycleScope.launch {
            viewModel.captureResult.collect { replaceFragmentContainer() }
        }
    }

    /**
     * Does nothing unless the host is a BusinessCardActivity. The replace is not added to the back
     * stack, so back does not return to this fragment.
     */
    fun replaceFragmentContainer() {
        (activity as? BusinessCardActivity)?.run {
            supportFragmentManager.beginTransaction().run {
                replace(R.id.fragment_container, BusinessCardPreviewFragment(), BusinessCardPreviewFragment.TAG)
            }.commit()
        }
    }

    override fun onPause() {
        super.onPause()
        binding.cameraView.b()
    }

    companion object {
        /**
         * The class's simple name, typed nullable as Kotlin reflection returns it.
         */
        val TAG: String? = BusinessCardCaptureFragment::class.simpleName
    }
}
