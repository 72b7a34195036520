package unnamed;

import androidx.datastore.core.InterProcessCoordinator;

/** Guards the access to one data file: DataStore's {@link InterProcessCoordinator}. */
public interface FileCoordinator extends InterProcessCoordinator {
}
