/*
 * Resume frame for DataStore.getString: it keeps the values getString saves across suspension
 * along with the step label, and on resume it re-enters getString with itself.
 */
package unnamed;

@DebugMetadata(c = "com.belmevik.one.storage.datastore.DataStore", f = "DataStore.kt", l = {173, 180}, m = "getString", v = 2)
public final class DataStoreGetStringContinuation extends ResumableContinuation {
        public DataStore spilledStore;
        public StoreKey spilledKey;
        public DataStore spilledReceiver;
        public int spilledInt;
        public Object result;
        public int label;
        public final DataStore store;

        public DataStoreGetStringContinuation(DataStore dataStore, ResumableContinuation continuation) {
            super(continuation);
            this.store = dataStore;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            this.result = result;
            // ORing in Integer.MIN_VALUE sets the sign bit of label and keeps the step number in
            // the lower bits. getString gets a null key and this frame, so its inputs come from
            // the spilled fields.
            this.label |= Integer.MIN_VALUE;
            return this.store.getString(null, this);
        }
}
