/*
 * Captures the arguments of one ContentComposables.content call and replays that call each time it
 * is invoked with a Composer, returning Unit. The label, flags, styling and the three click,
 * long-click and dismiss callbacks are fixed at construction, so every replay draws the same
 * content.
 */
package unnamed;

public final class ContentComposer implements Function2 {
    public final boolean checked;
    public final boolean dismissible;
    public final boolean hasIcon;
    public final boolean hasSubtitle;
    public final String label;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final Function0 onLongClick;
    public final int maxLines;
    public final FontWeight style;

    public ContentComposer(String label, boolean hasIcon, boolean hasSubtitle, boolean dismissible, int maxLines, FontWeight style, boolean checked, Function0 onClick, Function0 onLongClick, Function0 onDismiss, int flags) {
        this.label = label;
        this.hasIcon = hasIcon;
        this.hasSubtitle = hasSubtitle;
        this.dismissible = dismissible;
        this.maxLines = maxLines;
        this.style = style;
        this.checked = checked;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        ((Integer) changed).getClass();
        // The changed flags are recomputed from the constant 1 instead of being taken from the
        // caller's argument, so every replay passes the same flags.
        ContentComposables.content(this.label, this.hasIcon, this.hasSubtitle, this.dismissible, this.maxLines, this.style, this.checked, this.onClick, this.onLongClick, this.onDismiss, composer, ComposeUtil.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
