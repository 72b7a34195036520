/*
 * Abstract data-binding class for an item view whose layout binds a FlagViewModel through
 * setViewModel.
 */
package unnamed;

import android.view.View;

public abstract class ItemBinding extends DataBindingHelper {
    public FlagViewModel viewModel;

    public abstract void setViewModel(FlagViewModel flagViewModel);

    public ItemBinding(Object obj, View view, int i2) {
        super(obj, view, i2);
    }
}
