/*
 * Keeps cookies in memory per host name for an OkHttp client and returns an empty list for hosts
 * that have none.
 */
package ai.pelvenia.eyed.api.eyed.internal.data.remote.client

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class CookieStore : CookieJar {
    private val cookieStore: MutableMap<String, List<Cookie>>

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val cookies = cookieStore[url.host]
        return cookies ?: ArrayList()
    }

    /**
     * Replaces the whole list stored for the host rather than merging it with earlier cookies.
     */
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        cookieStore[url.host] = cookies
    }

    init {
        cookieStore = HashMap()
    }
}
