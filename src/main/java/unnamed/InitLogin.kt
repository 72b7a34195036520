package unnamed

import android.content.Context

/** The login module (LoginManager, one per process) for a screen's context. */
fun initLogin(context: Context?): LoginManager = LoginManager.getInstance(context!!)
