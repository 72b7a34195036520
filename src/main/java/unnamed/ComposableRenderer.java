/*
 * Captures every argument of one WheelIndexCalculator.render call so that the call can be replayed
 * later as a (composer, int) function. invoke copies the fields into locals, casts the first
 * argument to Composer, ignores the second, and calls render with the same values in the same
 * order.
 */
package unnamed;

public final class ComposableRenderer implements Function2 {
    public final Modifier3 modifier;
    public final long duration;
    public final int index;
    public final int count;
    public final int selectedIndex;
    public final boolean enabled;
    public final Function1 onSelect;
    public final Function1 formatter;
    public final boolean wrapAround;
    public final WheelPickerScope content;
    public final MutableState state;
    /**
     * Two change masks and a defaults mask, which go to render's last three parameters.
     */
    public final int changed;
    public final int changed2;
    public final int defaults;

    public ComposableRenderer(Modifier3 modifier, long duration, int index, int count, int selectedIndex, boolean enabled, Function1 onSelect, Function1 formatter, boolean wrapAround, WheelPickerScope wheelPickerScope, MutableState mutableState, int changed, int changed2, int defaults) {
        this.modifier = modifier;
        this.duration = duration;
        this.index = index;
        this.count = count;
        this.selectedIndex = selectedIndex;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.formatter = formatter;
        this.wrapAround = wrapAround;
        // The scope is kept under the name content and becomes render's tenth argument.
        this.content = wheelPickerScope;
        this.state = mutableState;
        this.changed = changed;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object intValue) {
        Modifier3 modifier = this.modifier;
        long duration = this.duration;
        int index = this.index;
        int count = this.count;
        int selectedIndex = this.selectedIndex;
        boolean enabled = this.enabled;
        Function1 onSelect = this.onSelect;
        // The formatter field reaches render as its eighth argument, in the slot after onSelect.
        Function1 textStyle = this.formatter;
        boolean wrapAround = this.wrapAround;
        WheelPickerScope scope = this.content;
        MutableState mutableState = this.state;
        // The first mask gets bit 1 ORed in before updateChangedFlags, while the second goes
        // through updateChangedFlags as captured and defaults is passed untouched; for example, a
        // captured changed of 6 is sent as updateChangedFlags(7).
        WheelIndexCalculator.render(modifier, duration, index, count, selectedIndex, enabled, onSelect, textStyle, wrapAround, scope, mutableState, (Composer) composer, ComposeUtil.updateChangedFlags(this.changed | 1), ComposeUtil.updateChangedFlags(this.changed2), this.defaults);
        return Unit.INSTANCE;
    }
}
