/*
 * A binding for a layout whose one input is a FlagViewModel, which it stores but writes to no
 * view. setViewModel and invalidateAll both set bit 0 of dirtyFlags and request a rebind.
 * hasPendingBindings reports whether any bit is set, and executeBindings clears them all.
 * setVariable accepts no variable id, and onFieldChange reacts to no change.
 */
package unnamed;

import android.view.View;

/**
 * Binds layout layout_internal_bottom_navigation_view (tag
 * layout/layout_internal_bottom_navigation_view_0), the bar under an in-app page, to its
 * FlagViewModel: the root is given straight to it, as to the bottom tabs.
 */
public class LayoutInternalBottomNavigationViewBindingImpl extends ItemBinding {
    public long dirtyFlags;

    public LayoutInternalBottomNavigationViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(FlagViewModel flagViewModel) {
        this.viewModel = flagViewModel;
        synchronized (this) {
            // OR keeps any bits already pending. Bit 0 is the only one this class uses, so 0
            // becomes 1 and 1 stays 1.
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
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
