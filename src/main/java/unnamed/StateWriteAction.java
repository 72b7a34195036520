/*
 * A function that, under the store's lock, records a written value into the store's current
 * session. It reads the session's key and index, creates the session's set the first time, then
 * passes everything to record. It always returns the unit value.
 */
package unnamed;

public final class StateWriteAction implements ObjectFunction {
    public final StateStore store;

    public StateWriteAction(StateStore stateStore) {
        this.store = stateStore;
    }

    @Override
    public final Object invoke(Object value) {
        StateStore stateStore = this.store;
        synchronized (stateStore.lock) {
            StateStore.StateSession session = stateStore.session;
            Object key = session.key;
            int index = session.index;
            GrowableObjectSet<Object> set = session.set;
            // Created only when the session has no set yet. Storing it on the session and in
            // changes lets later calls reuse it.
            if (set == null) {
                set = new GrowableObjectSet<>(null);
                session.set = set;
                session.changes.put(key, set);
                NoResult unit = NoResult.INSTANCE;
            }
            session.record(value, index, key, set);
        }
        return NoResult.INSTANCE;
    }
}
