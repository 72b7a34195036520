/*
 * Shared one-argument function that null-checks a qn part and wraps it in a new up0;
 * CompositeSequence.iterator passes it to ks6.q.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CompositeSequenceFlattener extends Lambda implements Function1 {
    public static final CompositeSequenceFlattener INSTANCE = new CompositeSequenceFlattener(1);

    public CompositeSequenceFlattener(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        qn part = (qn) obj;
        part.getClass();
        return new up0(part);
    }
}
