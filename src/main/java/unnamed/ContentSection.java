/*
 * Composable lambda that, unless skipping is allowed, emits one layout node with a fixed modifier
 * and a gf6.a measure policy, and calls xw0.a.d with kf6.a inside it.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ContentSection implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        zy0 composer = (zy0) obj;
        int intValue = ((Number) obj2).intValue();
        // z receives bit 0 and whether the low two bits differ from 2; when it returns false,
        // nothing is emitted.
        if (!composer.z(intValue & 1, (intValue & 3) != 2)) {
            composer.t();
        } else {
            wp4 modifier = xf1.e(y07.g(wp4.a.k, rc2.b, Float.NaN, Float.NaN, Float.NaN), rc2.a_4, 0.0f, 2);
            if6 measurePolicy = gf6.a(ls.d, h9.a.k, composer, 54);
            int compositeKeyHash = composer.C();
            CompositionLocalMap localMap = composer.x();
            wp4 materialized = yy0.c(composer, modifier);
            ly0.c_3.getClass();
            if (composer.r() == null) {
                d88.b();
                throw null;
            }
            composer.p();
            // l() true means a new node is inserted, so k creates it; otherwise y() reuses it.
            if (composer.l()) {
                composer.k(androidx.compose.ui.node.e.c0);
            } else {
                composer.y();
            }
            xc.e(composer, ly0.a.d, measurePolicy);
            xc.e(composer, ly0.a.c, localMap);
            // The hash is written only for a new node or when the stored value differs.
            if (composer.l() || !Intrinsics.areEqual(composer.f(), Integer.valueOf(compositeKeyHash))) {
                gp.b(compositeKeyHash, composer, compositeKeyHash, ly0.a.e);
            }
            xc.e(composer, ly0.a.b, materialized);
            xw0.a.d(kf6.a, composer, 6);
            // G() closes the node opened by p(), so it must follow the children.
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
