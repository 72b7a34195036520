/*
 * Holds the resumption state of a suspended DataStoreImpl.writeData call: the mutex reference, the
 * result delivered on resume, and the label. On resume it stores the result and calls writeData
 * again, passing itself so that call can continue from the saved state.
 */
package unnamed;

import androidx.datastore.core.DataStoreImpl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.sync.Mutex;

@DebugMetadata(c = "androidx.datastore.core.DataStoreImpl", f = "DataStoreImpl.kt", l = 348, m = "writeData$datastore_core_release")
public final class WriteDataContinuation extends ContinuationImpl {
    public Mutex mutex;
    public Object result;
    public int label;
    public final DataStoreImpl<Object> store;

    public WriteDataContinuation(DataStoreImpl dataStore, ContinuationImpl completion) {
        super(completion);
        this.store = dataStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label lets writeData tell that it is being resumed with this
        // continuation rather than called anew.
        this.label |= Integer.MIN_VALUE;
        return this.store.writeData$datastore_core_release(null, false, this);
    }
}
