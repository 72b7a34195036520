package unnamed

import android.content.Context

/** The login info screen's linked-login calls, made with [loginManager]'s account. */
class DomainLoginRepository(val context: Context, val loginManager: LoginManager)
