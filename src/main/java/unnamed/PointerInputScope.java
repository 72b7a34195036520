/*
 * A density scope that also exposes view configuration and runs a suspending block inside a
 * PointerEventScope.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface PointerInputScope extends DensityScope {
    ViewConfig getViewConfiguration();

    <R> Object withPointerScope(Function2<? super PointerEventScope, ? super Continuation<? super R>, ? extends Object> block, Continuation<? super R> continuation);
}
