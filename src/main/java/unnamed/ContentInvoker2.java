/*
 * A Function2 that holds the layout, style, measure, padding, spacing and flags, and on invoke
 * calls ContentComposables.content with them and the given Composer, then returns Unit. The second
 * invoke argument is ignored.
 */
package unnamed;

public final class ContentInvoker2 implements Function2 {
    public final LayoutSpec layout;
    public final JsonModule style;
    public final Modifier2 measure;
    public final PaddingSpec padding;
    public final float spacing;
    public final int flags;

    public ContentInvoker2(LayoutSpec layout, JsonModule style, Modifier2 measure, PaddingSpec padding, float spacing, int flags) {
        this.layout = layout;
        this.style = style;
        this.measure = measure;
        this.padding = padding;
        this.spacing = spacing;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composer2 = (Composer) composer;
        // The stored flags get their lowest bit set before updateChangedFlags transforms them;
        // this call's own second argument plays no part.
        ContentComposables.content(this.layout, this.style, this.measure, this.padding, this.spacing, composer2, ComposeUtil.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
