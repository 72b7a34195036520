/*
 * Spreads the pairs into androidx's bundleOf; @JvmStatic makes it a static call from Java.
 */
package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf

/** bundleOf over key-value pairs. */
object BundleFactory {
    @JvmStatic
    fun of(vararg pairs: KeyValuePair<String, Any?>): Bundle = bundleOf(*pairs)
}
