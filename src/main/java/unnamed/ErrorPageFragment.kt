package unnamed

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * Full-screen error page: a main and a sub description (arguments mainDesc, subDesc) and a button
 * (buttonStr) that runs onRetry.
 */
class ErrorPageFragment : Fragment() {
    enum class ErrorType {
        CLIENT_ERROR
    }

    var onRetry: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val args = requireArguments()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setBackgroundColor(android.graphics.Color.WHITE)
            isClickable = true
            addView(TextView(context).apply { text = args.getString("mainDesc"); gravity = Gravity.CENTER; textSize = 18f })
            addView(TextView(context).apply { text = args.getString("subDesc"); gravity = Gravity.CENTER })
            addView(Button(context).apply {
                text = args.getString("buttonStr")
                setOnClickListener { onRetry?.invoke() }
            })
        }
    }
}
