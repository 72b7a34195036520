/*
 * Function holding one ti2 name that returns each given qn part's g result for that name;
 * CompositeSequence.g builds one per call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CompositeSequenceMapper extends Lambda implements Function1 {
    public final ti2 context;

    public CompositeSequenceMapper(ti2 name) {
        super(1);
        this.context = name;
    }

    @Override
    public final Object invoke(Object obj) {
        qn part = (qn) obj;
        part.getClass();
        return part.g(this.context);
    }
}
