package unnamed;

import kotlinx.coroutines.flow.Flow;

/** A storage whose data source gives its snapshots as a {@link Flow} (JavaDataStorageGetSync). */
public interface DataStorage {
    Source getDataSource();

    /** Where the storage's snapshots come from. */
    interface Source {
        Flow<Snapshot> getData();
    }
}
