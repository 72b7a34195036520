/*
 * Adapts one callback to two actions, chosen by kind when invoke runs. Kind 0 applies the captured
 * Owner to the target Holder with two zero arguments. Any other kind copies the captured Params
 * onto the target LayerSettings. A kind paired with the wrong captured or target types fails with
 * a ClassCastException.
 */
package unnamed;

public final class ActionWrapper2 implements UnaryCallback {
    public final int kind;
    public final Object captured;

    public ActionWrapper2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object target) {
        int kind = this.kind;
        Object captured = this.captured;
        switch (kind) {
            case 0: {
                Owner owner = (Owner) captured;
                Owner.Holder.apply((Owner.Holder) target, owner, 0, 0);
                return VoidResult.INSTANCE;
            }
            default: {
                Params params = (Params) captured;
                LayerSettings settings = (LayerSettings) target;
                // The size is passed through the settings' own toPixels before it is stored, while
                // color, weight, spacing and alpha are copied as they are.
                settings.setWidth(settings.toPixels(params.size));
                settings.setColor(params.color);
                settings.setWeight(params.weight);
                settings.setSpacing(params.spacing);
                settings.setAlpha(params.alpha);
                return VoidResult.INSTANCE;
            }
        }
    }
}
