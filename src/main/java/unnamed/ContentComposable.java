/*
 * Compose content lambda that takes a Modifier3, the Composer and a change bitmask. It wraps the
 * modifier with a remembered NavigatorCallback and draws a surface whose content is a
 * ContentLambda built from the captured lambdas and the same navigator. The callback is recreated
 * only when the navigator or the view-model holder changes, so other recompositions reuse the
 * remembered instance.
 */
package unnamed;

public final class ContentComposable implements TriFunction {
    public final long user_id;
    public final long requestCode;
    public final int $dirty;
    public final ComposableLambda code;
    public final Function2 list;
    public final ComposableLambda dialogInterface;
    public final ComposableLambda data;
    public final Navigator f;
    public final TriFunction config;
    public final Shape dialogCallback;
    public final ViewModelHolder request;

    public ContentComposable(final Navigator f, final ViewModelHolder request, final long user_id, final long requestCode, final int $dirty, final ComposableLambda code, final ComposableLambda dialogInterface, final Function2 list, final ComposableLambda data, final TriFunction config, final Shape dialogCallback) {
        super();
        this.f = f;
        this.request = request;
        this.user_id = user_id;
        this.requestCode = requestCode;
        this.$dirty = $dirty;
        this.code = code;
        this.dialogInterface = dialogInterface;
        this.list = list;
        this.data = data;
        this.config = config;
        this.dialogCallback = dialogCallback;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final Modifier3 element = (Modifier3)o;
        final Composer composer = (Composer)o2;
        int value = (Integer)o3;
        // Bits 0x6 of the mask hold the element's change state. When the caller left them zero,
        // the Composer is asked and the code records 4 for changed or 2 for unchanged.
        if ((value & 0x6) == 0x0) {
            value |= composer.changed(element) ? 4 : 2;
        }
        // The second argument is false only when (value & 0x13) == 0x12, for example 0x12 (element
        // unchanged, bit 0 clear). Values such as 0x14 or 0x13 pass true and force the body to
        // run.
        if (composer.shouldExecute(value & 0x1, (value & 0x13) != 0x12)) {
            final Navigator f = this.f;
            final boolean b = composer.changed(f);
            final ViewModelHolder request = this.request;
            // Bitwise | rather than || makes both changed() calls run on every pass, so the
            // Composer checks its slots in the same order each time.
            final boolean b2 = b | composer.changed(request);
            Object instance = composer.rememberedValue();
            // Empty marks a slot that holds no remembered value yet, as on the first composition.
            if (b2 || instance == Composer.Companion.Empty) {
                instance = new NavigatorCallback(f, request);
                composer.updateRememberedValue(instance);
            }
            final Modifier3 modifier = ModifierExtensions.withCallback(element, (Function1)instance);
            // The content lambda captures $dirty, the remaining lambdas, the config, the shape and
            // the local navigator f, so the surface's children see the same navigator as the
            // callback.
            final ComposableLambda content = ComposableLambdas.create(-1761194824, new ContentLambda(this.$dirty, this.code, this.dialogInterface, this.list, f, this.data, this.config, this.dialogCallback), composer);
            Surfaces.surface(modifier, null, this.user_id, this.requestCode, null, 0.0F, content, composer, 1572864, 50);
        }
        else {
            // When the body is skipped, the previously emitted surface stays as it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
