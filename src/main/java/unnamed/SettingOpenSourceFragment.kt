/*
 * Shows the app's bundled open source notices below a toolbar with a back button. onCreateView
 * binds the layout by hand and returns null if the text view or toolbar is missing. It then
 * launches a coroutine tied to the view lifecycle that reads the raw resource on the IO dispatcher
 * and sets the text back on the main dispatcher. The binding is held from onCreateView until
 * onDestroyView, which clears it.
 */
package unnamed

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.naver.whaleclass.R
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingOpenSourceFragment : BaseFragment() {
    private var binding: SettingOpenSourceBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A missing title argument leaves the toolbar title empty.
        val title = arguments?.getString("title") ?: ""
        val view = layoutInflater.inflate(R.layout.fragment_setting_open_source, null, false)
        val textView = ViewBindings.findChildViewById<TextView>(view, R.id.textView)
        val toolbarView = ViewBindings.findChildViewById<View>(view, R.id.toolbar)

        // If either view is absent, the resource name of the first missing ID, textView checked
        // first, is reported and no view is returned.
        if (textView == null || toolbarView == null) {
            val missingId = if (textView == null) R.id.textView else R.id.toolbar
            ErrorReporter.report("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
            return null
        }

        val toolbarBinding = LayoutToolbarBinding.bind(toolbarView)
        binding = SettingOpenSourceBinding(
            view as ConstraintLayout,
            textView,
            toolbarBinding
        )

        toolbarBinding.bindPromptView(
            title,
            AppCompatResources.getDrawable(requireContext(), R.drawable.ic_left)
        ) { activity?.onBackPressedDispatcher?.onBackPressed() }

        // The context is read here, before the coroutine starts, because requireContext throws
        // once the fragment is detached.
        val appContext = requireContext().applicationContext
        viewLifecycleOwner.lifecycleScope.launch {
            // Reads the bundled open source notices on the IO dispatcher.
            val text = withContext(Dispatchers.IO) {
                val stringBuilder = StringBuilder()
                var bufferedReader: BufferedReader? = null
                try {
                    bufferedReader = BufferedReader(InputStreamReader(appContext.resources.openRawResource(R.raw.opensource)))
                    var line: String?
                    while (bufferedReader.readLine().also { line = it } != null) {
                        stringBuilder.append(line).append('\n')
                    }
                } catch (e: IOException) {
                    Logger.error(Log.getStackTraceString(e))
                    AppContextHolder2.logUtil().log(
                        LogLevel.ERROR,
                        Log.getStackTraceString(e).toString(),
                        null,
                        mapOf(
                            "errorCode" to "IOException",
                            "position" to "SettingOpenSourceFragment"
                        )
                    )
                } finally {
                    // Close has its own try so a close failure is logged the same way and the
                    // collected text is still returned.
                    try {
                        bufferedReader?.close()
                    } catch (e: IOException) {
                        Logger.error(Log.getStackTraceString(e))
                        AppContextHolder2.logUtil().log(
                            LogLevel.ERROR,
                            Log.getStackTraceString(e).toString(),
                            null,
                            mapOf(
                                "errorCode" to "IOException",
                                "position" to "SettingOpenSourceFragment"
                            )
                        )
                    }
                }
                stringBuilder.toString()
            }
            // The safe calls skip the assignment if the binding has been cleared.
            binding?.textView?.text = text
        }

        // This path set binding just above, so the non-null assertion holds.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        popOnBack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references; the launched coroutine is cancelled with the same view
        // lifecycle.
        binding = null
    }
}
