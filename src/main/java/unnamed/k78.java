package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The static helpers of androidx.databinding.ViewDataBinding that generated bindings call. */
public abstract class k78 extends ViewDataBinding {
    private k78() {
        super((Object) null, null, 0);
    }

    /** ViewDataBinding.mapBindings: the views of a layout by their binding tags. */
    public static Object[] n(DataBindingComponent component, View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(component, root, numBindings, includes, viewsWithIds);
    }

    /** ViewDataBinding.getColorFromResource. */
    public static int j(View view, int resourceId) {
        return getColorFromResource(view, resourceId);
    }

    /** ViewDataBinding.safeUnbox: null is false. */
    public static boolean r(Boolean value) {
        return safeUnbox(value);
    }
}
