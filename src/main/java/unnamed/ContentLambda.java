/*
 * Two-argument function object that re-runs kh.b with the eight values it captured at
 * construction, passing the composer it receives. It always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final bd5 target;
    public final boolean enabled;
    public final xa6 style;
    public final boolean checked;
    public final long color;
    public final float size;
    public final wp4 modifier;
    public final int changed;

    public ContentLambda(bd5 target, boolean enabled, xa6 style, boolean checked, long color, float size, wp4 modifier, int changed) {
        this.target = target;
        this.enabled = enabled;
        this.style = style;
        this.checked = checked;
        this.color = color;
        this.size = size;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        zy0 composer = (zy0) obj;
        ((Number) obj2).intValue();
        // The incoming integer is read and discarded. The flags passed on come from the captured
        // changed value with its lowest bit forced on, then transformed by jy0.b.
        int b = jy0.b(this.changed | 1);
        kh.b(this.target, this.enabled, this.style, this.checked, this.color, this.size, this.modifier, composer, b);
        return Unit.INSTANCE;
    }
}
