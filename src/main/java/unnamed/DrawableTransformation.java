/*
 * Bound function reference that takes a Drawable, passes it to load on the bound
 * ImageRequestBuilder receiver and returns the builder that load gives back.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function1;

public final class DrawableTransformation extends BoundFunctionReference implements Function1 {
    public DrawableTransformation(int i2, Object obj, Class cls, String str, String str2, int i3) {
        super(i2, obj, cls, str, str2, i3);
    }

    @Override
    public final Object invoke(Object obj) {
        Drawable drawable = (Drawable) obj;
        return (ImageRequestBuilder) ((ImageRequestBuilder) this.receiver).load(drawable);
    }
}
