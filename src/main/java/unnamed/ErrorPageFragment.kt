package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.naver.whaleclass.R

/**
 * The full-screen error page (layout fragment_error_page) that MainActivity.checkNetworkOrRetry
 * shows without a network: the main and sub descriptions (arguments mainDesc, subDesc) and a button
 * (buttonStr) that runs onRetry.
 */
class ErrorPageFragment : Fragment() {
    enum class ErrorType {
        CLIENT_ERROR
    }

    var onRetry: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentErrorPageBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_error_page, container, false)
        val args = requireArguments()
        binding.mainDesc.text = args.getString("mainDesc")
        binding.subDesc.text = args.getString("subDesc")
        binding.buttonText.text = args.getString("buttonStr")
        binding.buttonText.setOnClickListener { onRetry?.invoke() }
        return binding.root
    }
}
