/*
 * One Function1 class whose behavior is chosen by id. With id 0 it tests whether the IntKeyHashMap
 * in arg contains the given KeyedItem's key, returning a boxed Boolean. Any other id ignores the
 * input and wraps arg, as a Target, in a new TargetHolder.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FactoryFunction implements Function1 {

    public final int id;
    public final Object arg;

    public FactoryFunction(int id, Object arg) {
        this.id = id;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object o) {
        switch (id) {
            case 0: {
                return ((IntKeyHashMap) arg).containsKey(((KeyedItem) o).key);
            }

            default: {
                return new TargetHolder((Target) arg);
            }
        }
    }
}
