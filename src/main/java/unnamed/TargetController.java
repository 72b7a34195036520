package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/** Moves something toward a packed target value, in the coroutine scope its owner gives. */
public abstract class TargetController {
    public final ScopeOwner scopeOwner;

    public TargetController(ScopeOwner scopeOwner) {
        this.scopeOwner = scopeOwner;
    }

    /** Suspending: moves toward the target. */
    public abstract Object update(long packed, Continuation<? super kotlin.Unit> continuation);

    public interface ScopeOwner {
        CoroutineScope scope();
    }
}
