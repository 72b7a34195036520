/*
 * Passes a NumberPicker change into the owner's PickerState: the new value is stored at the
 * owner's position, the state's optional onChange hook runs, and then the extra callback fires.
 */
package unnamed;

import android.widget.NumberPicker;

public final class NumberPickerListener implements NumberPicker.OnValueChangeListener {
    public final DialNumberPicker owner;
    public final ChangeListener callback;

    public NumberPickerListener(DialNumberPicker owner, ChangeListener callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldValue, final int newValue) {
        DialNumberPicker owner = this.owner;
        PickerState state = owner.state;
        // The value is stored first, so both listeners see the updated value.
        state.values.set(owner.position, newValue);
        StateListener onChange = state.onChange;
        if (onChange != null) {
            onChange.invoke(state);
        }
        callback.invoke();
    }
}
