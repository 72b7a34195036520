package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;

/**
 * The shrunk name of Compose runtime's persistent-map {@link TrieNode}: {@code pt7.e} is its EMPTY
 * node, whose {@code d} is its buffer.
 */
public final class pt7 {
    public static final pt7 e = new pt7(TrieNode.Companion.getEMPTY$runtime().getBuffer$runtime());

    public final Object[] d;

    private pt7(Object[] buffer) {
        this.d = buffer;
    }
}
