package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * The binding of layout fragment_fido_register (the device-name step of FIDO registration): its
 * bound views and its view model. Six LiveData fields are watched; subclasses get each change as
 * onFieldChange(localFieldId, fieldId, object).
 */
public abstract class BaseBinding extends DataBindingHelper {
    public final Button button;
    public final AppCompatImageView clearIcon;
    public final TextView textView;
    public final View underline;
    public final EditText editText;
    public final ScrollView scrollView;
    public final Toolbar toolbar;
    protected FidoRegistrationViewModel2 viewModel;

    protected BaseBinding(Object component, View root, Button button, AppCompatImageView clearIcon,
                          TextView textView, View underline, EditText editText, ScrollView scrollView,
                          Toolbar toolbar) {
        super(component, root, 6);
        this.button = button;
        this.clearIcon = clearIcon;
        this.textView = textView;
        this.underline = underline;
        this.editText = editText;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    public FidoRegistrationViewModel2 getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(FidoRegistrationViewModel2 viewModel);

    public abstract boolean onFieldChange(int localFieldId, int fieldId, Object object);

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return onFieldChange(localFieldId, fieldId, object);
    }

    /** The view model is set through setViewModel; no other variable is bound. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
