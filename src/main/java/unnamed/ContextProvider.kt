package unnamed

import android.content.Context
import android.content.SharedPreferences

/** Gives the preferences in which the login module keeps the server's public key. */
interface ContextProvider {
    fun getPreferences(): SharedPreferences?

    fun get(): SharedPreferences? = getPreferences()
}

/** The provider of the login module's own preferences file in [context]. */
fun ContextProvider(context: Context): ContextProvider = object : ContextProvider {
    override fun getPreferences(): SharedPreferences? =
        context.getSharedPreferences("works_login_auth_key", Context.MODE_PRIVATE)
}
