package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

/**
 * The selection handle's semantics key (Compose foundation's SelectionHandleInfoKey, internal
 * there), with the library's default merge policy: the parent's value is kept.
 */
public final class SemanticsProperties {
    public static final SemanticsPropertyKey<SelectionHandleInfo> SELECTION_HANDLE_INFO_KEY =
            new SemanticsPropertyKey<>("SelectionHandleInfo", (parent, child) -> parent);

    private SemanticsProperties() {
    }
}
