/*
 * Reads a typed Serializable extra through IntentCompat, which picks the call suited to the
 * running API level. Returns null when the extra is absent.
 */
package unnamed

import android.content.Intent
import androidx.core.content.IntentCompat
import java.io.Serializable

/** Reads intent extras across API levels. */
object IntentExtras {
    @JvmStatic
    fun <T : Serializable> getSerializable(intent: Intent, name: String, clazz: Class<T>): T? =
        IntentCompat.getSerializableExtra(intent, name, clazz)
}
