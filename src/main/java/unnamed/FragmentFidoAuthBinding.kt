/*
 * Nothing is bound here: the view model is only stored and never read by executeBindings, so
 * rebinds requested by invalidateAll find no pending work.
 */
package unnamed

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import com.naver.whaleclass.R

/** Binding of layout fragment_fido_auth: its toolbar, and the view model it shows. */
class FragmentFidoAuthBinding(component: Any?, root: View) : DataBindingHelper(component, root, 0) {
    @JvmField
    val toolbar: Toolbar = root.findViewById(R.id.toolbar)

    var viewModel: PendingIntentViewModel? = null

    init {
        // The root's tag is cleared and then setRootTag is called, so any earlier tag on the root
        // is replaced.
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
}
