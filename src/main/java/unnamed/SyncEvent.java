/*
 * Defines three sync events: an elapsed time in milliseconds, plus request and completion events
 * that each carry such an Elapsed. None overrides equals, so two events are equal only when they
 * are the same instance.
 */
package unnamed;

public interface SyncEvent extends x93 {

    public final class Completed implements SyncEvent {

        public final Elapsed state;

        public Completed(Elapsed state) {
            this.state = state;
        }
    }

    public final class Elapsed implements SyncEvent {

        public final long timeMillis;

        public Elapsed(long timeMillis) {
            this.timeMillis = timeMillis;
        }

    }

    public final class Requested implements SyncEvent {

        public final Elapsed state;

        public Requested(Elapsed state) {
            this.state = state;
        }

    }

}
