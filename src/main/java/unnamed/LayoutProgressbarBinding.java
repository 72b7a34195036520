/*
 * An abstract binding for a layout whose one named view is a LinearProgressIndicator. The
 * constructor keeps that view in a final field and hands the rest to DataBindingHelper.
 */
package unnamed;

import android.view.View;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/** Binding of layout layout_progressbar: the loading bar of a page. */
public abstract class LayoutProgressbarBinding extends DataBindingHelper {
    public final LinearProgressIndicator progressIndicator;

    protected LayoutProgressbarBinding(Object bindingComponent, View root, int localFieldCount, LinearProgressIndicator progressIndicator) {
        super(bindingComponent, root, localFieldCount);
        this.progressIndicator = progressIndicator;
    }
}
