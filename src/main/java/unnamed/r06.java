package unnamed;

import javax.inject.Provider;

/** The shrunk name of a {@link Provider}. */
public interface r06 extends Provider<Object> {
}
