/*
 * Concrete version info binding whose only bound content is the included toolbar. With no
 * variables or observed fields, it keeps a single dirty flag. invalidateAll sets the flag and
 * invalidates the toolbar, executeBindings clears it and runs the toolbar's bindings, and
 * hasPendingBindings checks the flag before the toolbar.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.naver.whaleclass.R;

/**
 * Binds layout fragment_version_info (tag layout/fragment_version_info_0): the texts are tagged
 * views, the toolbar an included layout; the screen sets the texts itself.
 */
public class FragmentVersionInfoBindingImpl extends FragmentVersionInfoBinding {
    /**
     * Seven view slots; the entry for slot 0 places the toolbar layout at slot 3 under the root.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(7);
    /**
     * Left empty, so no view here is looked up by id.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        INCLUDES.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{3}, new int[]{R.layout.layout_toolbar});
    }

    public long dirtyFlags;

    public FragmentVersionInfoBindingImpl(Object bindingComponent, View root, TextView primaryText, TextView secondaryText,
            LayoutToolbarBinding toolbar) {
        // Zero local fields are passed, so nothing is observed and onFieldChange returns false.
        super(bindingComponent, root, 0, primaryText, secondaryText, toolbar);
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
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return toolbar.hasPendingBindings();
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
        // Runs even when the flag was already clear, so a pass started by the toolbar alone still
        // reaches it.
        executeBindingsOn(toolbar);
    }
}
