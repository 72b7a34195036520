/*
 * Holds the suspended state of DataStoreCore.decrementCollector: the collector it was created for,
 * a label, a result and slots for a store and a mutex. invokeSuspend records the resumed value and
 * calls decrementCollector again on the same collector, passing this object.
 */
package unnamed;

@DebugMetadata(c = "androidx.datastore.core.DataStoreImpl", f = "DataStoreImpl.kt", l = {544}, m = "decrementCollector")
public final class DecrementCollectorContinuation extends ResumableContinuation {
    public DataStoreCore store;

    public int label;

    public final DataStoreCore<Object> collector;

    public DecrementCollectorContinuation(DataStoreCore collector, ResumableContinuation completion) {
        super(completion);
        this.collector = collector;
    }

    public Mutex mutex;

    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.collector.decrementCollector(this);
    }
}
