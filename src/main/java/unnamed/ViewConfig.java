package unnamed;

import androidx.compose.ui.platform.ViewConfiguration;

/** {@link ViewConfiguration} under another name. */
public interface ViewConfig extends ViewConfiguration {
}
