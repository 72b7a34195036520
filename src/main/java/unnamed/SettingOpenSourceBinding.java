/*
 * Holds the views of the open-source notices layout. The constraint layout is returned as the
 * binding's root, and the toolbar is kept as its own nested binding.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The binding of fragment_setting_open_source: the notices text under the toolbar. */
public final class SettingOpenSourceBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView textView;
    public final LayoutToolbarBinding toolbar;

    public SettingOpenSourceBinding(ConstraintLayout root, TextView textView, LayoutToolbarBinding toolbar) {
        this.root = root;
        this.textView = textView;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
