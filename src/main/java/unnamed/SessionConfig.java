package unnamed;

/** The settings of a trace session (ProcessScopedSession). */
public interface SessionConfig {
}
