/*
 * Holds the bottom bar's ten tab views and the view model for a subclass to bind. Each
 * ViewDataBinding hook overridden here is passed straight to an abstract method the subclass
 * supplies, and the protected final helpers give that subclass ViewDataBinding's protected calls.
 * setVariable binds nothing, so the view model arrives only through setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LiveData;

/**
 * Binding of layout layout_bottom_navigation_view: the five tabs' icons and backgrounds, and the
 * view model. The shrunk methods that BottomNavigationBindingImpl writes hand on to
 * ViewDataBinding's.
 */
public abstract class BottomNavigationBinding extends LayoutBottomNavigationViewBinding {
    public final ImageView fourthTabIcon;
    public final ImageView firstTabIcon;
    public final View firstTabBackground;
    public final ImageView secondTabIcon;
    public final View secondTabBackground;
    public final View fourthTabBackground;
    public final ImageView fifthTabIcon;
    public final View fifthTabBackground;
    public final ImageView thirdTabIcon;
    public final View thirdTabBackground;
    /**
     * Starts null; this class never assigns it.
     */
    protected BottomNavigationViewModel mViewModel;

    /**
     * The parameters are not in tab order (the fourth tab's icon comes first), and most share a
     * type, so a caller that swaps two still compiles.
     */
    protected BottomNavigationBinding(gc1 component, View root, ImageView fourthTabIcon, ImageView firstTabIcon,
            View firstTabBackground, ImageView secondTabIcon, View secondTabBackground, View fourthTabBackground,
            ImageView fifthTabIcon, View fifthTabBackground, ImageView thirdTabIcon, View thirdTabBackground) {
        // Nine observed live values: the current tab and the fourth and fifth items' fields.
        super(component, root, 9);
        this.fourthTabIcon = fourthTabIcon;
        this.firstTabIcon = firstTabIcon;
        this.firstTabBackground = firstTabBackground;
        this.secondTabIcon = secondTabIcon;
        this.secondTabBackground = secondTabBackground;
        this.fourthTabBackground = fourthTabBackground;
        this.fifthTabIcon = fifthTabIcon;
        this.fifthTabBackground = fifthTabBackground;
        this.thirdTabIcon = thirdTabIcon;
        this.thirdTabBackground = thirdTabBackground;
    }

    public abstract void setViewModel(BottomNavigationViewModel viewModel);

    /** hasPendingBindings. */
    public abstract boolean k();

    /** invalidateAll. */
    public abstract void l();

    /** onFieldChange, with the field id before the changed object. */
    public abstract boolean o(int localFieldId, int fieldId, Object object);

    /** executeBindings. */
    public abstract void g();

    @Override
    public boolean hasPendingBindings() {
        return k();
    }

    @Override
    public void invalidateAll() {
        l();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base passes the changed object before the field id; o takes the field id first, so
        // only the argument order changes here.
        return o(localFieldId, fieldId, object);
    }

    @Override
    protected void executeBindings() {
        g();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so setting the view model by its id returns false and
        // changes nothing.
        return false;
    }

    /** requestRebind. */
    protected final void q() {
        requestRebind();
    }

    /** setRootTag. */
    protected final void t(View root) {
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
    }

    /** updateLiveDataRegistration. */
    protected final boolean u(int localFieldId, LiveData<?> value) {
        // localFieldId must be below the nine slots given to the constructor; the result is true
        // when the watched LiveData changed.
        return updateLiveDataRegistration(localFieldId, value);
    }

    /** notifyPropertyChanged for the view model. */
    protected final void b() {
        // Tells every registered callback that all properties changed, not a single field.
        notifyChange();
    }
}
