/*
 * Binds no variables: setVariable rejects every id and onFieldChange ignores all changes.
 * dirtyFlags is its only state. invalidateAll sets it to 1, hasPendingBindings reports it, and
 * executeBindings clears it without touching a view.
 */
package unnamed;

import android.view.View;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/** Binds layout layout_progressbar (tag layout/layout_progressbar_0); the page binding sets its progress. */
public class LayoutProgressbarBindingImpl extends LayoutProgressbarBinding {
    public long dirtyFlags;

    public LayoutProgressbarBindingImpl(Object bindingComponent, View root, LinearProgressIndicator progressIndicator) {
        // The constructor neither clears the root tag nor calls invalidateAll. So dirtyFlags
        // starts at 0, and hasPendingBindings is false until invalidateAll runs.
        super(bindingComponent, root, 0, progressIndicator);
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
