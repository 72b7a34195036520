/*
 * Holds five no-argument callbacks for cancel, complete, error, start and stop; each field is set
 * to null and the constructor assigns none of them.
 */
package unnamed;

import kotlin.Unit;

public final class CallbackHolder {
    public final NoArgFunction<Unit> onCancel = null;
    public final NoArgFunction<Unit> onComplete = null;
    public final NoArgFunction<Unit> onError = null;
    public final NoArgFunction<Unit> onStart = null;
    public final NoArgFunction<Unit> onStop = null;

    public CallbackHolder(ConstructorMarker marker) {
    }
}
