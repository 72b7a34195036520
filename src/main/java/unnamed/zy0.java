package unnamed;

import androidx.compose.runtime.Composer;

/** The shrunk name of {@link Composer}, with the shrunk members the code calls. */
public interface zy0 extends Composer {

    /** {@link Composer#shouldExecute}. */
    default boolean z(int flags, boolean parametersChanged) {
        return shouldExecute(parametersChanged, flags);
    }

    /** {@link Composer#skipToGroupEnd}. */
    default void t() {
        skipToGroupEnd();
    }
}
