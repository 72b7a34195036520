/*
 * Binding for the FIDO request screen that copies three observable values of a FidoLoginViewModel
 * into three tagged text views. Setting viewModel marks the binding dirty and requests a rebind.
 * executeBindings registers the three values under local field ids 0 to 2 and writes their current
 * values. A later change reaches onFieldChange, which sets dirty again so the next pass rewrites
 * all three texts.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import com.naver.whaleclass.R

/**
 * Binding of layout fragment_fido_auth_request: the toolbar, and the request's session number,
 * "clientType (browser os)" and "city country (ip)", which the view model holds in userId,
 * password and errorMessage.
 */
class FragmentFidoAuthRequestBinding(component: Any?, root: View) : DataBindingHelper(component, root, 3) {
    @JvmField
    val toolbar: Toolbar = root.findViewById(R.id.toolbar)

    /**
     * The text views are found by their binding tags, which the init block then clears.
     */
    private val sessionNumber: TextView = root.findViewWithTag("binding_1")
    private val client: TextView = root.findViewWithTag("binding_2")
    private val location: TextView = root.findViewWithTag("binding_3")

    /**
     * Starts true so the first pass binds; every read and write of it is synchronized on this
     * binding.
     */
    private var dirty = true

    var viewModel: FidoLoginViewModel? = null
        set(value) {
            field = value
            invalidateAll()
        }

    init {
        root.tag = null
        setRootTag(root)
        sessionNumber.tag = null
        client.tag = null
        location.tag = null
    }

    /**
     * Any observed change, whatever its id, dirties the whole binding and asks for a rebind by
     * returning true.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        synchronized(this) { dirty = true }
        return true
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun executeBindings() {
        synchronized(this) { dirty = false }
        // With no view model, dirty is already cleared, no value is registered and the texts stay
        // as they were.
        val model = viewModel ?: return
        updateLiveDataRegistration(0, model.userId)
        updateLiveDataRegistration(1, model.password)
        updateLiveDataRegistration(2, model.errorMessage)
        sessionNumber.text = model.userId.value
        client.text = model.password.value
        location.text = model.errorMessage.value
    }

    override fun invalidateAll() {
        synchronized(this) { dirty = true }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { dirty }
}
