package unnamed

import android.content.Context

/** The social login SDK's client of this app, made from the client info in Configuration. */
class NaverLoginClient(val context: Context, val clientInfo: NaverLoginClientInfo?)
