package unnamed;

/** What drains a {@link TaskQueue}: each queued task runs with it. */
public interface TaskDriver {
}
