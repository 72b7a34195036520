package unnamed

import android.app.Application

/** Gives the login module's preferences of the application. */
class SettingsProvider(private val application: Application) : Function0<PreferenceStore> {
    override fun invoke(): PreferenceStore = PreferenceStore(application)
}
