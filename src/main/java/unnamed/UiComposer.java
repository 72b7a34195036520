package unnamed;

import androidx.compose.runtime.Composer;

/** {@link Composer} under another name, with the argument order its callers use. */
public interface UiComposer extends Composer {

    default boolean shouldExecute(int flags, boolean parametersChanged) {
        return shouldExecute(parametersChanged, flags);
    }
}
