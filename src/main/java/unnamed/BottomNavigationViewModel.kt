package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.naver.whaleclass.data.BottomNavigationMenuInfo
import com.naver.whaleclass.data.SystemNotice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * State of MainActivity's bottom tabs: the URL of each tab's page, the selected tab, and the menu
 * the server sent after the session check.
 */
class BottomNavigationViewModel : ViewModel() {
    enum class Tab(val key: String) {
        HOME("home"),
        MY_CLASS("myClass"),
        SCHEDULE("schedule"),
        FOURTH("fourth"),
        FIFTH("fifth")
    }

    /** Ordinal 0: OK and Cancel; ordinal 1: OK only (see NoticeDialogFragment). */
    enum class NoticeType {
        OK_CANCEL,
        OK
    }

    val repository = Repository(WhaleClassApiHolder.k)

    private val tabUrls = Tab.values().associate { it.key to MutableLiveData<String>() }

    val selectedTab = MutableLiveData(0)

    /** The menu entries of the server (BottomNavigationMenuInfo), or null before the check. */
    var items: ArrayList<*>? = null

    /** The page the home tab opens. */
    var homeUrl: String? = null

    var settingData: Any? = null
    var profileData: Any? = null
    var noticeData: SystemNotice? = null

    fun getTabUrl(key: String): MutableLiveData<String> = tabUrls.getValue(key)

    /** Fills the tabs: home opens homeUrl, the fourth and fifth tabs the server's menu entries. */
    fun initTabs() {
        getTabUrl(Tab.HOME.key).value = homeUrl
        val menu = items?.filterIsInstance<BottomNavigationMenuInfo>().orEmpty()
        menu.getOrNull(0)?.let { getTabUrl(Tab.FOURTH.key).value = it.url }
        menu.getOrNull(1)?.let { getTabUrl(Tab.FIFTH.key).value = it.url }
        selectedTab.value = 0
    }

    /** The calls of the main screen. */
    class Repository(val apiClient: ApiClient) {
        /** Checks the session cookie with the server (neoid/app/checkToken): onSuccess(true) when valid. */
        fun requestToken(cookie: String, onSuccess: (Boolean) -> Unit, onFailure: (Throwable?) -> Unit) {
            CoroutineScope(Dispatchers.IO).launch {
                val result = runCatching { apiClient.getService().checkToken(cookie) }
                withContext(Dispatchers.Main) {
                    result.fold({ onSuccess(it.code() == 200) }, { onFailure(it) })
                }
            }
        }
    }
}
