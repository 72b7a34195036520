package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** Compose's semantics receiver, as SwitchAction's semantics branch sets a property on it. */
public interface SemanticsScope extends SemanticsPropertyReceiver {
}
