/*
 * Ties a scope's activity to start and stop callbacks. On start the scope is activated only while
 * the store's reference still yields a handle; on stop it is deactivated every time.
 */
package unnamed;

public final class ScopeLifecycleListener implements LifecycleCallback {
    public final ScopeStore store;

    public ScopeLifecycleListener(ScopeStore scopeStore) {
        this.store = scopeStore;
    }

    @Override
    public final void onStart() {
        ScopeStore scopeStore = this.store;
        ScopeHandle scopeHandle = (ScopeHandle) scopeStore.reference.get();
        if (scopeHandle != null) {
            scopeStore.scope.activate();
        }
    }

    @Override
    public final void onStop() {
        this.store.scope.deactivate();
    }
}
