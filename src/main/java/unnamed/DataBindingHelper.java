package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The base of the app's hand-written bindings, with the static side of data binding that the
 * mappers and screens call: the app's mapper and ViewDataBinding.mapBindings.
 */
public abstract class DataBindingHelper extends ViewDataBinding {
    /** The app's mapper as DataBindingUtil holds it: a view is bound by the layout its root tag names. */
    public static final DataBinderMapper mapper = new DataBinderMapper() {
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            return DataBindingUtil.bind(view, component);
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            return 0;
        }

        @Override
        public String convertBrIdToString(int localId) {
            return null;
        }
    };

    /** The device's API level, which the bindings test before calling newer view methods. */
    public static final int SDK_INT = android.os.Build.VERSION.SDK_INT;

    /**
     * The binding this one is included in, which the app's mapper sets (the including binding's
     * constructor also hands it to setContainedBinding, which rebinds through it).
     */
    public ViewDataBinding containingBinding;

    protected DataBindingHelper(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    /** ViewDataBinding.mapBindings: the views of a layout by their binding tags. */
    public static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
                                       IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(component, root, numBindings, includes, viewsWithIds);
    }

    @Override
    public void setRootTag(View root) {
        super.setRootTag(root);
    }
}
