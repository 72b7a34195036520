/*
 * A toolbar binding whose four views come in through the constructor and stay fixed; it binds no
 * variables and watches no fields. invalidateAll sets dirtyFlags to 1 and requests a rebind.
 * hasPendingBindings reports that flag, and executeBindings clears it without writing to any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.naver.whaleclass.R;

/** Binds layout layout_toolbar (tag layout/layout_toolbar_0); its views are found by id and bind no variables. */
public class LayoutToolbarBindingImpl extends LayoutToolbarBinding {
    /**
     * Maps each toolbar view id to an index from 1 to 4, filled once in the static block when the
     * class loads. For example, toolbarTitle maps to 1 and toolbarEndButton to 4.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.toolbarTitle, 1);
        VIEWS_WITH_IDS.put(R.id.toolbarStartButton, 2);
        VIEWS_WITH_IDS.put(R.id.toolbarStartIcon, 3);
        VIEWS_WITH_IDS.put(R.id.toolbarEndButton, 4);
    }

    public long dirtyFlags;

    public LayoutToolbarBindingImpl(Object bindingComponent, View root, RelativeLayout startButton, ImageView startIcon,
            RelativeLayout endButton, TextView title) {
        super(bindingComponent, root, 0, startButton, startIcon, endButton, title);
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
