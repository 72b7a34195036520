package unnamed

import android.content.Context
import android.content.SharedPreferences

/** The login module's own preferences file (account migration flags, recent login method). */
class PreferenceStore(val context: Context) {
    fun get(): SharedPreferences? = context.getSharedPreferences("works_login", Context.MODE_PRIVATE)
}
