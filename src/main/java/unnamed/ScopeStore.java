package unnamed;

import java.lang.ref.WeakReference;

/** A scope kept with a weak reference to the handle it serves (ScopeLifecycleListener). */
public final class ScopeStore {
    public final WeakReference<ScopeHandle> reference;
    public final Scope scope;

    public ScopeStore(WeakReference<ScopeHandle> reference, Scope scope) {
        this.reference = reference;
        this.scope = scope;
    }

    /** A scope that runs only while it is active. */
    public interface Scope {
        void activate();

        void deactivate();
    }
}
