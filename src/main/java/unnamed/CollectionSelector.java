/*
 * Single-argument function that casts its argument to um4 and returns that object's d() result as
 * a Collection; INSTANCE is a shared instance.
 */
package unnamed;

import java.util.Collection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CollectionSelector extends Lambda implements Function1 {
  public static final CollectionSelector INSTANCE = new CollectionSelector(1);

  public CollectionSelector(int arity) {
    super(arity);
  }

  @Override
  public final Object invoke(Object info) {
    um4 selection = (um4) info;
    return (Collection) selection.d();
  }
}
