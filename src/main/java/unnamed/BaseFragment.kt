package unnamed

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment

/** The app's base fragment. */
open class BaseFragment : Fragment() {
    /** The activity that hosts this fragment, or null while detached. */
    fun getHostActivity(): HostActivity? = activity as? HostActivity

    /** Registers for an activity's result; must be called before the fragment is created. */
    fun <I, O> registerForResult(contract: ActivityResultContract<I, O>, callback: ActivityResultCallback<O>): ActivityResultLauncher<I> =
        registerForActivityResult(contract, callback)

    /** Subscribes the view to its view model's events; runs each time the view has been created. */
    open fun subscribeView() {
    }

    /**
     * Back (the system's or the toolbar arrow's) leaves this screen, one added over another on the
     * back stack, while its view lives; the page under it would otherwise take the press.
     */
    fun popOnBack() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                parentFragmentManager.popBackStack()
            }
        })
    }

    override fun onViewStateRestored(savedInstanceState: android.os.Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        subscribeView()
    }
}
