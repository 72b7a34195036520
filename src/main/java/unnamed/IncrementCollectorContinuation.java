/*
 * Continuation for a suspending call to store.e: it saves the resumed value and re-enters store.e
 * with itself.
 */
package unnamed;

@cf1(c = "androidx.datastore.core.DataStoreImpl", f = "DataStoreImpl.kt", l = 544, m = "incrementCollector")
public final class IncrementCollectorContinuation extends a71 {
    public id1 savedStore;
    public wu4 mutex;

    public final id1<Object> store;
    public int label;
    public Object result;

    public IncrementCollectorContinuation(id1 store, a71 completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before re-entry, and store.e reads it from here.
        this.label |= Integer.MIN_VALUE;
        return this.store.e(this);
    }
}
