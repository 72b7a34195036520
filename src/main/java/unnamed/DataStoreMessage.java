package unnamed;

import kotlinx.coroutines.CompletableDeferred;

/** A message to the DataStore's write actor. */
public abstract class DataStoreMessage {
    /** An update request; {@code ack} completes when the update is done or fails. */
    public static final class Update extends DataStoreMessage {
        public final CompletableDeferred<Object> ack;

        public Update(CompletableDeferred<Object> ack) {
            this.ack = ack;
        }
    }
}
