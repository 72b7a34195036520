/*
 * Captures every argument of a CalendarPicker.showCalendarPicker call so that the call can be
 * replayed later as a two-argument function taking a Composer and an Integer. Each invoke passes
 * the stored values unchanged, the given Composer and the flags from
 * ComposeUtil.updateChangedFlags(1), then returns Unit.INSTANCE.
 */
package unnamed;

public final class ContentInvoker implements Function2 {
    public final Modifier modifier;
    public final int index;
    public final Shape shape;
    public final ColorValue colorStart;
    public final ColorValue colorEnd;
    public final ColorValue colorAlt;
    public final boolean enabled;
    public final boolean selected;
    public final boolean pressed;
    public final long duration;
    public final Function3 onClick;
    public final Function3 onLongClick;

    public ContentInvoker(Modifier modifier, int index, Shape shape, ColorValue colorStart, ColorValue colorEnd,
                          ColorValue colorAlt, boolean enabled, boolean selected, boolean pressed,
                          long duration, Function3 onClick, Function3 onLongClick, int i) {
        this.modifier = modifier;
        this.index = index;
        this.shape = shape;
        this.colorStart = colorStart;
        this.colorEnd = colorEnd;
        this.colorAlt = colorAlt;
        this.enabled = enabled;
        this.selected = selected;
        this.pressed = pressed;
        this.duration = duration;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second an Integer; other types throw
        // ClassCastException.
        Composer restoringComposer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only cast and null-checked. Its value does not reach the picker,
        // because the change flags always come from the constant 1, so every replay produces the
        // same flags.
        CalendarPicker.showCalendarPicker(
                this.modifier,
                this.index,
                this.shape,
                this.colorStart,
                this.colorEnd,
                this.colorAlt,
                this.enabled,
                this.selected,
                this.pressed,
                this.duration,
                this.onClick,
                this.onLongClick,
                restoringComposer,
                ComposeUtil.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
