package unnamed;

import androidx.compose.runtime.MutableState;

/** The generated code's name for a snapshot mutable state. */
public interface pl5 extends MutableState<Object> {
}
