/*
 * Composable content lambda for one lazy item: it re-resolves the holder's index against the
 * current item provider, composes the item through dd2.b when its key is still present, and
 * attaches an effect keyed on the item key and built from the holder.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemRenderer implements Function2 {
    public final kx3 state;
    public final kx3.a holder;

    public ItemRenderer(kx3 state, kx3.a holder) {
        this.state = state;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        zy0 composer = (zy0) obj;
        int changed = (Integer) obj2;
        if (composer.z(changed & 1, (changed & 3) != 2)) {
            kx3 state = this.state;
            nx3 itemProvider = (nx3) state.b.invoke();
            kx3.a holder = this.holder;
            int index = holder.c;
            Object key = holder.a;
            // The cached index is trusted only while in range and still holding the same key;
            // otherwise the key is looked up, so an item moved from 3 to 5 updates holder.c to 5,
            // while a missing key (-1) leaves holder.c as it was and composes nothing.
            if (index >= itemProvider.a() || !itemProvider.d(index).equals(key)) {
                index = itemProvider.b(key);
                if (index != -1) {
                    holder.c = index;
                }
            }
            if (index != -1) {
                composer.I(-1664741271);
                dd2.b(itemProvider, state.a, index, holder.a, composer, 0);
                composer.A();
            } else {
                composer.I(-1664505826);
                composer.A();
            }
            boolean holderChanged = composer.j(holder);
            Object effect = composer.f();
            // The effect is remembered across recompositions and rebuilt only when the holder
            // changed or the slot holds zy0.a.a.
            if (holderChanged || effect == zy0.a.a) {
                effect = new ix3(0, holder);
                composer.B(effect);
            }
            yw1.a(key, (Function1) effect, composer);
        } else {
            composer.t();
        }
        return Unit.INSTANCE;
    }
}
