/*
 * Shows captured business-card images in a pager, with a toolbar and a bottom controller lifted
 * above the navigation bar. onCreateView inflates the layout, checks each required child by hand
 * and builds the binding. onViewCreated then wires the menu, the insets, the fullscreen flags, the
 * pager adapter, the flow collectors and back handling. onEditSelected records which side is on
 * screen and swaps in the edit fragment. The view model is scoped to the activity, so its side and
 * capture state stay shared after this fragment is replaced.
 */
package unnamed

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.naver.whaleclass.R
import com.belmevik.ocr.integration.BusinessCardActivity
import kotlinx.coroutines.launch

class BusinessCardPreviewFragment: BaseFragment(), PreviewEditListener {

    companion object {
        /**
         * Nullable, because KClass.simpleName gives null for anonymous classes.
         */
        val TAG = BusinessCardPreviewFragment::class.simpleName
    }

    /**
     * Assigned only when every required child is found; reading it before onCreateView has
     * returned throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentOcrPreviewBinding

    lateinit var adapter: OcrPreviewAdapter

    /**
     * Built on first access, which happens in onViewCreated through the delegated previewHolder
     * below.
     */
    private val previewHolderLazy: Lazy<PreviewHolder> = lazy(PreviewHolderInitializer(0, this))
    private val previewHolder by previewHolderLazy

    /**
     * activityViewModels returns the instance owned by the host activity, so it outlives this
     * fragment's view and the fragment itself.
     */
    internal val viewModel: BusinessCardViewModel by activityViewModels(
        factoryProducer = ViewModelFactoryProducer(0, this)
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(R.layout.ocr_preview_layout, container, false)
        // Each required child is looked up in turn; the id of the first missing one is reported.
        var missingId = R.id.bcard_preview_add_rear
        if (ViewBindings.findChildViewById<TextView>(view, R.id.bcard_preview_add_rear) != null) {
            missingId = R.id.bcard_preview_bottom_controller
            val bottomController =
                ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.bcard_preview_bottom_controller)
            if (bottomController != null) {
                missingId = R.id.bcard_preview_edit
                // The edit and add-rear views are only checked for presence and are not kept in
                // the binding.
                if (ViewBindings.findChildViewById<TextView>(view, R.id.bcard_preview_edit) != null) {
                    missingId = R.id.bcard_preview_retake
                    val retake = ViewBindings.findChildViewById<TextView>(view, R.id.bcard_preview_retake)
                    if (retake != null) {
                        missingId = R.id.bcard_preview_viewpager
                        val viewpager = ViewBindings.findChildViewById<ViewPager2>(view, R.id.bcard_preview_viewpager)
                        if (viewpager != null) {
                            missingId = R.id.toolbar
                            val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
                            if (toolbar != null) {
                                // The cast requires the layout's root to be a LinearLayout,
                                // otherwise ClassCastException.
                                binding = FragmentOcrPreviewBinding(
                                    view as LinearLayout, bottomController, retake, viewpager, toolbar
                                )
                                // An empty title keeps the action bar from showing the activity
                                // label.
                                toolbar.title = ""
                                (activity as? BaseComposeActivity)?.let {
                                    // Only a BaseComposeActivity host gets the toolbar as its
                                    // action bar and its close icon, colours and back navigation;
                                    // any other host leaves the toolbar unstyled.
                                    it.setSupportActionBar(toolbar)
                                    toolbar.setNavigationIcon(R.drawable.ic_gnb_close)
                                    toolbar.navigationIcon?.setTint(it.getColor(R.color.icon_gray6_0))
                                    toolbar.setBackgroundColor(it.getColor(R.color.background_toolbar_50black))
                                    toolbar.setNavigationOnClickListener(BackNavigationListener(it))
                                    toolbar.setTitleTextColor(it.getColor(R.color.text_gray6_0))
                                }
                                return binding.root
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with missingId still naming the child that
        // failed.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val onMenuClick = BusinessCardMenuHandler(0, this)
        activity?.let {
            // The provider is tied to the view lifecycle at STARTED, so its items appear only
            // while the view is started and go away when the view is destroyed.
            it.addMenuProvider(
                BusinessCardMenuProvider(it, onMenuClick),
                this.viewLifecycleOwner, Lifecycle.State.STARTED
            )
        }

        val bottomController = binding.bottomController
        val height = bottomController.layoutParams.height
        // MATCH_PARENT is -1 and WRAP_CONTENT is -2, so either one fails here with
        // IllegalArgumentException; only a fixed pixel height passes.
        require(height >= 0) {
            "applyNavigationBarsHeightAndPadding() requires explicit pixel height (got $height). Use a fixed dp/px value in XML."
        }
        ViewCompat.setOnApplyWindowInsetsListener(bottomController, NavigationBarHeightInsetListener(height))
        // Forces a dispatch so the listener runs even if insets were already applied before it was
        // set.
        bottomController.requestApplyInsets()

        activity?.let {
            // In multi-window mode the fullscreen flag is cleared; otherwise it is set.
            when (it.isInMultiWindowMode) {
                true -> {
                    it.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                }
                false -> {
                    it.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                }
            }
        }

        // Lets rotation follow the user's own rotation setting.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER

        previewHolder.binding.closeButton.setOnClickListener {
            previewHolder.close()
        }

        adapter =  OcrPreviewAdapter()

        // binding viewpager
        val imageSources = viewModel.frontImageSource.values.toList()
        val onPageChanged = PageChangeHandler(0, this)
        // Pages keep the order in which frontImageSource's values are listed.
        adapter.items.addAll(imageSources)
        previewHolder.binding.viewpager.adapter = adapter
        // Page changes are forwarded, together with the holder, to the handler built above.
        previewHolder.binding.viewpager.registerOnPageChangeCallback(
            PageCallback(
                previewHolder,
                onPageChanged
            )
        )

        // lifecycleScope belongs to the fragment, not its view, so these collectors run until the
        // fragment is destroyed, even across view recreation.
        lifecycleScope.launch {
            viewModel.autoCaptureFlow.collect {
            }
        }

        lifecycleScope.launch {
            viewModel.frontImageFlow.collect {
            }
        }

        // The callback is bound to the view lifecycle, so it is removed when the view is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            this@BusinessCardPreviewFragment.viewLifecycleOwner,
            BackCallback(this@BusinessCardPreviewFragment)
        )
    }

    override fun onEditSelected() {
        // Page 0 counts as the front and any other index as the rear, so index 1 gives REAR.
        viewModel.side = if (binding.viewpager.currentItem == 0) BusinessCardSide.FRONT else BusinessCardSide.REAR
        val captureState = viewModel.captureState
        // copy keeps every other capture field and only clears isProcessing.
        captureState.value = captureState.value.copy(isProcessing = false)
        (activity as? BusinessCardActivity)?.let {
            it.supportFragmentManager.beginTransaction().apply {
                // No back-stack entry is added, so the fragment manager's own back stack does not
                // return to this preview.
                replace(R.id.fragment_container, BusinessCardEditFragment(), BusinessCardEditFragment.TAG)
                commit()
            }
        }
    }
}
