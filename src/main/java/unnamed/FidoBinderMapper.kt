package unnamed

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.naver.whaleclass.R

/**
 * Maps the FIDO screens' data-binding layouts (fragment_fido_auth, fragment_fido_auth_request) to
 * their bindings, as the login module's generated mapper would.
 */
class FidoBinderMapper : DataBinderMapper() {
    override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        when {
            layoutId == R.layout.fragment_fido_auth && view.tag == "layout/fragment_fido_auth_0" ->
                FragmentFidoAuthBinding(bindingComponent, view)
            layoutId == R.layout.fragment_fido_auth_request && view.tag == "layout/fragment_fido_auth_request_0" ->
                FragmentFidoAuthRequestBinding(bindingComponent, view)
            else -> null
        }

    override fun getDataBinder(bindingComponent: DataBindingComponent?, view: Array<out View>?, layoutId: Int): ViewDataBinding? = null

    override fun getLayoutId(tag: String?): Int = when (tag) {
        "layout/fragment_fido_auth_0" -> R.layout.fragment_fido_auth
        "layout/fragment_fido_auth_request_0" -> R.layout.fragment_fido_auth_request
        else -> 0
    }

    override fun convertBrIdToString(localId: Int): String? = null
}
