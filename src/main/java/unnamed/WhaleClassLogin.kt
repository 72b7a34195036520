package unnamed

import android.webkit.CookieManager

/** The web cookies of the app's server, sent as the Cookie header of the API calls. */
fun getWhaleCookie(): String =
    CookieManager.getInstance().getCookie(WhaleClassApiHolder.baseUrl()) ?: ""
