/*
 * Abstract base type that adds no members to java.io.Closeable; subclasses supply close.
 */
package unnamed;

import java.io.Closeable;

public abstract class AbstractCloseable implements Closeable {
}
