package unnamed;

import android.view.View;

/**
 * The base of the bindings that bind no variables (CardViewHolder): their root view, and the field
 * change callback in the argument order they declare it.
 */
public abstract class BindingUtils extends DataBindingHelper {

    protected BindingUtils(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    /** The layout's root view, which the screen returns as its content. */
    public View getContainerView() {
        return getRoot();
    }

    protected abstract boolean onFieldChange(int localFieldId, int fieldId, Object object);

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return onFieldChange(localFieldId, fieldId, object);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
