/*
 * Keeps a suspended removeString run of the data store's b. Between suspensions its fields hold
 * the two stores, the ht0 mutex, the label and the pending result. invokeSuspend re-enters
 * dataStore.b with this object so the run can resume from them.
 */
package unnamed;

@cf1(c = "com.belmevik.one.storage.datastore.DataStore", f = "DataStore.kt", l = {173, 176}, m = "removeString", v = 2)
public final class DataStoreRemoveStringContinuation extends a71 {
    public ad1 backupStore;
    public ad1 lockedStore;
    public ht0 mutex;
    public final ad1 dataStore;
    public int labelIndex;
    public Object result;
    public int stateBits;

    public DataStoreRemoveStringContinuation(ad1 dataStore, a71 c) {
        super(c);
        this.dataStore = dataStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.dataStore.b(null, this);
    }
}
