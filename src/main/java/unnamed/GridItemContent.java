/*
 * Composable grid cell body, called with a scope, an index, a composer and flag bits. It builds a
 * clickable box sized from spacing and caches an ad8 click handler keyed on count, reverse, index,
 * arrangement and alignment. It then emits the layout node through the composer and calls
 * itemContent for the mapped item index. In reverse mode every index goes to gd8.b; otherwise the
 * first two indices and any beyond count plus one render nothing.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class GridItemContent implements pn2 {
    public final long spacing;
    public final int count;
    public final boolean reverse;
    public final j04 arrangement;
    public final CoroutineScope alignment;
    public final kv0 itemContent;

    public GridItemContent(int i, long j, kv0 itemContent, CoroutineScope alignment, j04 arrangement, boolean z) {
        this.spacing = j;
        this.count = i;
        this.reverse = z;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.itemContent = itemContent;
    }

    @Override
    public final Object e(Object obj, Object obj1, Object obj2, Object obj3) {
        cv3 scope = (cv3) obj;
        int index = (Integer) obj1;
        zy0 composer = (zy0) obj2;
        int intValue = (Integer) obj3;
        int intValue2;
        // Bits 1-2 of intValue carry scope's flags; when both are zero they are recomputed as 4 or
        // 2 from composer.H(scope).
        if ((intValue & 6) == 0) {
            intValue2 = (composer.H(scope) ? 4 : 2) | intValue;
        } else {
            intValue2 = intValue;
        }
        // Bits 4-5 do the same for index, filled with 32 or 16 from composer.h(index).
        if ((intValue & 48) == 0) {
            intValue2 |= composer.h(index) ? 32 : 16;
        }
        // 147 keeps bits 0, 1, 4 and 7; when they read 146 and composer.q is true, the cell is
        // skipped through composer.t.
        if ((intValue2 & 147) == 146 && composer.q()) {
            composer.t();
        } else {
            // For example, if zr1.a returns 50, the box gets the value 10 through y07.b.
            float f = zr1.a(this.spacing) / 5.0f;
            wp4 u = y07.b(wp4.a.k, f).u(y07.a_4);
            int i = this.count;
            boolean countChanged = composer.h(i);
            boolean z = this.reverse;
            // z2 turns true when index's flag field reads 32 or when count or reverse report a
            // change; z4 adds arrangement and alignment to that test.
            boolean z2 = (intValue2 & 112) == 32 | (countChanged | composer.c(z));
            j04 layoutNodeHolder = this.arrangement;
            boolean z3 = z2 | composer.H(layoutNodeHolder);
            CoroutineScope alignment = this.alignment;
            boolean z4 = z3 | composer.j(alignment);
            Object onClick = composer.f();
            // The cached ad8 is replaced only when an input changed or the slot holds the zy0.a.a
            // sentinel.
            if (z4 || onClick == zy0.a.a) {
                ad8 click = new ad8(i, z, index, layoutNodeHolder, alignment);
                composer.B(click);
                onClick = click;
            }
            wp4 wp1 = nn0.c(7, (Function0) onClick, u, false);
            tl4 tl = s50.c(h9.a.e, false);
            int i1 = composer.C();
            CompositionLocalMap ln = composer.x();
            wp4 wp2 = yy0.c(composer, wp1);
            ly0.c_3.getClass();
            // With no r() value, d88.b runs and the method ends by throwing.
            if (composer.r() == null) {
                d88.b();
                throw null;
            }
            composer.p();
            // When l() is true a new node is created through k; otherwise y is called on the
            // existing one.
            if (composer.l()) {
                composer.k(androidx.compose.ui.node.e.c0);
            } else {
                composer.y();
            }
            // tl, ln and wp2 are written into the node through xc.e, each under its own ly0.a key.
            xc.e(composer, ly0.a.d, tl);
            xc.e(composer, ly0.a.c, ln);
            // gp.b receives i1 only when the node is new or the slot value differs from i1.
            if (composer.l() || !Intrinsics.areEqual(composer.f(), i1)) {
                gp.b(i1, composer, i1, ly0.a.e);
            }
            xc.e(composer, ly0.a.b, wp2);
            if (i > 0) {
                composer.I(-1334046356);
                kv0 p = this.itemContent;
                if (z) {
                    composer.I(-1334013031);
                    // In reverse mode the raw index goes to gd8.b with count and is not shifted by
                    // 2; intValue2 & 14 forwards only scope's flags.
                    p.e(scope, gd8.b(index, i), composer, intValue2 & 14);
                    composer.A();
                } else {
                    // The first two indices are not item cells
                    if (index >= 2 && index < i + 2) {
                        composer.I(-1333856760);
                        p.e(scope, gd8.b(index - 2, i), composer, intValue2 & 14);
                    } else {
                        composer.I(-1341265357);
                    }
                    composer.A();
                }
            } else {
                composer.I(-1341265357);
            }
            composer.A();
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
