/*
 * Treats several qn parts as one qn. isEmpty and t check the parts in list order, iteration chains
 * each part's elements through up0 and ks6.q, and g gives the same name to every part through
 * CompositeSequenceMapper before handing the results to ks6.s and ks6.p.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class CompositeSequence implements qn {
    public final List<qn> sequences;

    public CompositeSequence(qn... parts) {
        this.sequences = ArraysKt.asList(parts);
    }

    @Override
    public en g(ti2 name) {
        name.getClass();
        Function1 compositeSequenceMapper = new CompositeSequenceMapper(name);
        up0 source = new up0(this.sequences);
        return (en) ks6.p(ks6.s(source, compositeSequenceMapper));
    }

    /**
     * True when there are no parts or every part is empty; returns false at the first non-empty
     * part.
     */
    @Override
    public boolean isEmpty() {
        List<qn> list = this.sequences;
        if (!list.isEmpty()) {
            Iterator<qn> it = list.iterator();
            while (it.hasNext()) {
                if (!it.next().isEmpty()) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override // java.lang.Iterable
    public Iterator<en> iterator() {
        hb2 flattened = ks6.q(new up0(this.sequences), CompositeSequenceFlattener.INSTANCE);
        return new hb2$a(flattened);
    }

    /**
     * True as soon as any part's t accepts the name, so later parts are not asked; no parts gives
     * false.
     */
    @Override
    public boolean t(ti2 name) {
        name.getClass();
        Iterator<qn> it = this.sequences.iterator();
        while (it.hasNext()) {
            if (it.next().t(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The list is kept as given, so later changes to it change this composite.
     */
    public CompositeSequence(List<? extends qn> sequences) {
        this.sequences = (List<qn>) sequences;
    }
}
