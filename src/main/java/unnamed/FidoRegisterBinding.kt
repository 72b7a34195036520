/*
 * A hand-written binding for the registration entry layout. The toolbar is found by id at
 * construction, and viewModel is a plain property that no binding expression reads. setVariable
 * and onFieldChange handle nothing, executeBindings is empty and hasPendingBindings is always
 * false, so a rebind from invalidateAll updates no views.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import com.naver.whaleclass.R

/** Binding of layout fragment_fido_register_entry for FidoRegisterFragment: its toolbar and view model. */
class FidoRegisterBinding(component: Any?, root: View) : DataBindingHelper(component, root, 0) {
    @JvmField
    val toolbar: Toolbar = root.findViewById(R.id.toolbar)

    /**
     * Setting this changes no view.
     */
    var viewModel: FidoRegistrationViewModel? = null

    init {
        root.tag = null
        setRootTag(root)
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun executeBindings() {
    }

    override fun invalidateAll() {
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FidoRegisterBinding =
            FidoRegisterBinding(null, inflater.inflate(R.layout.fragment_fido_register_entry, container, attachToParent))
    }
}
