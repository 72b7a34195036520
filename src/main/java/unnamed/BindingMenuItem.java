package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

/** An item of a context menu whose view comes from a view binding. */
public abstract class BindingMenuItem {
    public final Context context;
    public final LayoutInflater inflater;

    public BindingMenuItem(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public abstract ViewBinding getBinding();
}
