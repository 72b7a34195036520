/*
 * Extends en with one query that reports whether the implementer is enabled.
 */
package unnamed;

public interface Enableable extends en {
    boolean isEnabled();
}
