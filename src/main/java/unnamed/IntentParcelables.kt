package unnamed

import android.content.Intent
import android.os.Parcelable
import androidx.core.content.IntentCompat

/** The [Parcelable] extra [name] of [intent] as a [clazz], or null. */
fun <T : Parcelable> getParcelableExtraCompat(intent: Intent, name: String, clazz: Class<T>): T? =
    IntentCompat.getParcelableExtra(intent, name, clazz)
