/*
 * A data binding for a layout with no variables: setVariable accepts no id and onFieldChange
 * reacts to nothing. dirtyFlags is its only state. invalidateAll sets it to 1 and requests a
 * rebind, hasPendingBindings reports it, and executeBindings just clears it, since there is
 * nothing to write to views.
 */
package unnamed;

import android.view.View;

/**
 * Binds layout layout_external_bottom_navigation_view (tag
 * layout/layout_external_bottom_navigation_view_0): the root is given straight to it, as to the bottom tabs.
 */
public class LayoutExternalBottomNavigationViewBindingImpl extends LayoutExternalBottomNavigationViewBinding {
    public long dirtyFlags;

    public LayoutExternalBottomNavigationViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        // dirtyFlags is read and written only under this binding's lock, here and in
        // hasPendingBindings and executeBindings.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
