package androidx.databinding;

/**
 * The component DataBindingUtil hands to bindings (the data-binding compiler writes it in an
 * Android build; here it is written by hand). The app uses no binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}
