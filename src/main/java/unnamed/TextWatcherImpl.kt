package unnamed

import android.text.Editable
import android.text.TextWatcher
import com.naver.whaleclass.R

/**
 * Takes the typed device name into [viewModel]: a non-blank name enables the button, any text
 * shows the clear icon, and typing hides the error and puts the underline back to blue.
 */
class TextWatcherImpl(private val viewModel: FidoRegistrationViewModel2) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString().orEmpty()
        if (viewModel.errorMessage.value != text) {
            viewModel.errorMessage.value = text
        }
        viewModel.loginEnabled.value = text.isNotBlank()
        viewModel.errorVisible.value = text.isNotEmpty()
        viewModel.textColor.value = R.color.Blue700
        viewModel.dialogVisible.value = false
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
