/*
 * Calls the home tab's WebView clients as the WebView itself would, with a shadow supplying
 * FileChooserParams.parseResult. The first test answers a file chooser request: it reads the
 * chooser intent the activity started, registers bytes for a picked content uri, returns that uri
 * as the result, and checks that the page's callback gets a uri of the app's FileProvider whose
 * file in the cache holds the same bytes under the picked display name. The second hands a
 * download to the download listener and checks the single DownloadManager request it leads to.
 */
package unnamed

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.naver.whaleclass.MainActivity
import com.naver.whaleclass.R
import com.naver.whaleclass.SchoolServer
import java.io.ByteArrayInputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The home tab's page of MainActivity, called as the WebView calls its chrome
 * client and download listener: a file chooser request answered with a picked file, and a download.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFileChooserParams::class])
class WebPageFileTest {
    @get:Rule
    val app = SchoolServer()

    /** The home tab's page (ViewPager2 tags its pages "f" + position) once the tabs show. */
    private fun homePage(activity: MainActivity): MainWebViewFragment {
        val fragments = activity.supportFragmentManager
        SchoolServer.waitFor { fragments.findFragmentByTag("f0")?.view != null }
        return fragments.findFragmentByTag("f0") as MainWebViewFragment
    }

    @Test
    fun fileChooserAnsweredWithPickedFile() {
        val activity = app.startSignedIn()
        val webView = homePage(activity).requireView().findViewById<WebView>(R.id.webView)!!
        // Registered under the authority "media", so queries on the picked uri below, whose
        // authority is media, reach PhotoPickerStandIn and get its display name.
        Robolectric.setupContentProvider(PhotoPickerStandIn::class.java, "media")

        val params = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            // The chooser the activity starts is checked below for this intent's action.
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*")
        }
        var answer: Array<Uri>? = null
        var answered = false
        // answered is set even for a null answer, so waitFor ends on any answer, not only on a
        // picked file.
        val callback = ValueCallback<Array<Uri>> { answer = it; answered = true }
        // Returning true means the client takes the request and will answer through the callback.
        assertTrue(shadowOf(webView).webChromeClient!!.onShowFileChooser(webView, callback, params))

        // The system picker answers with a photo-picker item.
        val chooser = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.intent.action)
        val picked = Uri.parse("content://media/picker_get_content/0/com.android.providers.media.photopicker/media/1000")
        // The shadow resolver serves these bytes for the picked uri, so the copy in the cache can
        // be compared with them.
        shadowOf(activity.contentResolver).registerInputStream(picked, ByteArrayInputStream("photo".toByteArray()))
        // receiveResult hands the OK result to the activity's result handling as the system would
        // on return from the picker.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(picked))
        SchoolServer.waitFor { answered }

        // The page gets the app's own copy, through its FileProvider.
        val uri = answer!!.single()
        assertEquals("com.naver.whaleclass.provider", uri.authority)
        // The file name ends with an underscore and the display name from PhotoPickerStandIn; what
        // comes before it can vary, so only prefix and suffix are checked.
        assertTrue(uri.path!!.startsWith("/webview_upload/") && uri.path!!.endsWith("_class photo.jpg"))
        // The path is resolved under cacheDir, so the provider's webview_upload files sit in the
        // cache directory.
        assertEquals("photo", java.io.File(activity.cacheDir, uri.path!!).readText())
    }

    @Test
    fun downloadHandedToDownloadManager() {
        val activity = app.startSignedIn()
        val webView = homePage(activity).requireView().findViewById<WebView>(R.id.webView)!!
        val url = app.server.url() + "files/report"
        // The cookie is set for the download's own URL so the request to it can carry the session.
        CookieManager.getInstance().setCookie(url, "NEO_SES=abc")

        shadowOf(webView).downloadListener.onDownloadStart(url, "whaleclass/1.1.11.2 Mozilla/5.0",
            "attachment; filename=\"report 1.pdf\"", "application/pdf", 5L)

        val manager = shadowOf(activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        assertEquals(1, manager.requestCount)
        // Download ids are not known to the test, so the first id from 0 to 10 that has a request
        // is taken.
        val request = shadowOf((0L..10L).firstNotNullOf { manager.getRequest(it) })
        assertEquals("report 1.pdf", request.title.toString())
        assertEquals(Uri.parse(url), request.uri)
        // Headers are kept as pairs; the cookie header is looked up in lower case and User-Agent
        // in mixed case, so a change in either name's case fails the lookup.
        val headers = request.requestHeaders.associate { it.first to it.second }
        assertTrue(headers["cookie"]!!.contains("NEO_SES=abc"))
        assertEquals("whaleclass/1.1.11.2 Mozilla/5.0", headers["User-Agent"])
        // The space in the file name may end up raw or percent-encoded in the destination uri, so
        // either form is accepted.
        assertTrue(request.destination.toString().endsWith("/report 1.pdf") || request.destination.toString().endsWith("/report%201.pdf"))
    }
}
