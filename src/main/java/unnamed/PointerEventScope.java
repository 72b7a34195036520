package unnamed;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;

/** {@link AwaitPointerEventScope} under another name. */
public interface PointerEventScope extends AwaitPointerEventScope {
}
