/*
 * Abstract data binding for the version info screen, holding two text views and an included
 * toolbar binding that it registers as contained. Callers create it with inflate, which returns
 * what DataBindingUtil.inflate produces for this layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.naver.whaleclass.R;

/** The binding of fragment_version_info: the toolbar and two lines of text. */
public abstract class FragmentVersionInfoBinding extends DataBindingHelper {
    public final TextView primaryText;
    public final TextView secondaryText;
    public final LayoutToolbarBinding toolbar;

    /**
     * localFieldCount goes straight to the base; the toolbar is registered as contained once the
     * fields are set.
     */
    protected FragmentVersionInfoBinding(Object bindingComponent, View root, int localFieldCount, TextView primaryText,
            TextView secondaryText, LayoutToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.toolbar = toolbar;
        setContainedBinding(toolbar);
    }

    /** Inflates the layout and binds it through the app's mapper (FragmentVersionInfoBindingImpl). */
    public static FragmentVersionInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The result is cast to this type through the generic return, and parent and
        // attachToParent are handed on unchanged.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_version_info, parent, attachToParent);
    }
}
