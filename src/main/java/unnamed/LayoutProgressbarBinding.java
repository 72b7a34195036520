package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/** Binding of layout layout_progressbar: the loading bar of a page. */
public abstract class LayoutProgressbarBinding extends ViewDataBinding {
    public final LinearProgressIndicator progressIndicator;

    protected LayoutProgressbarBinding(Object bindingComponent, View root, int localFieldCount, LinearProgressIndicator progressIndicator) {
        super(bindingComponent, root, localFieldCount);
        this.progressIndicator = progressIndicator;
    }

    /** Ties the root view to this binding (public for the layout mapper). */
    @Override
    public void setRootTag(View root) {
        super.setRootTag(root);
    }
}
