package unnamed

import android.content.Context
import android.content.SharedPreferences

/** The login screens' remembered choices: recent_login_method and country_code. */
class LoginPreferences(private val context: Context) {
    fun getPreferences(): SharedPreferences? = context.getSharedPreferences("works_login_preferences", Context.MODE_PRIVATE)

    fun sharedPreferences(): SharedPreferences? = getPreferences()
}
