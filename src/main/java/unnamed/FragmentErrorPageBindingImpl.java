/*
 * dirtyFlags is the only state: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reads it, each under the object's lock. Because the layout has no variables
 * or observed fields, a rebind only resets the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.naver.whaleclass.R;

/** Binds layout fragment_error_page (tag layout/fragment_error_page_0); it has no variables. */
public class FragmentErrorPageBindingImpl extends FragmentErrorPageBinding {
    /**
     * Maps view ids to the slots of this binding. errorImage has no entry here.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.subDesc, 2);
        VIEWS_WITH_IDS.put(R.id.mainDesc, 3);
        VIEWS_WITH_IDS.put(R.id.buttonText, 4);
    }

    public long dirtyFlags;

    public FragmentErrorPageBindingImpl(Object bindingComponent, View root, TextView buttonText, ImageView errorImage,
            TextView mainDesc, TextView subDesc) {
        super(bindingComponent, root, 0, buttonText, errorImage, mainDesc, subDesc);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, since the layout declares none.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marking the flag before requestRebind makes hasPendingBindings true until
            // executeBindings clears it.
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
