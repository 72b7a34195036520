package unnamed

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.viewpager2.widget.ViewPager2
import com.naver.whaleclass.R
import com.naver.whaleclass.data.BottomNavigationMenuInfo
import com.naver.whaleclass.data.BottomNavigationMenuItem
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

    /** The selected tab: the bottom bar shows it selected (BottomNavigationBindingImpl). */
    @JvmField
    val currentTab = wh6.a(0)

    val selectedTab: MutableLiveData<Int> get() = currentTab

    /** The fourth and fifth tabs, named by the server's menu (apiGateway/app/menu-bar/info). */
    @JvmField
    val fourthMenuItem = BottomNavigationMenuItem()

    @JvmField
    val fifthMenuItem = BottomNavigationMenuItem()

    /** The menu entries of the server (BottomNavigationMenuInfo), or null before the check. */
    var items: ArrayList<*>? = null

    /** The page the home tab opens. */
    var homeUrl: String? = null

    var settingData: Any? = null
    var profileData: Any? = null
    var noticeData: SystemNotice? = null

    fun getTabUrl(key: String): MutableLiveData<String> = tabUrls.getValue(key)

    /**
     * Fills the tabs: home opens homeUrl; a server menu entry whose type is the key of the second or
     * third tab (my class, schedule: fixed icon and label) opens in that tab, the other entries in
     * the fourth and fifth tabs.
     */
    fun initTabs() {
        getTabUrl(Tab.HOME.key).value = homeUrl
        val fixedTabs = listOf(Tab.MY_CLASS.key, Tab.SCHEDULE.key)
        val entries = items?.filterIsInstance<BottomNavigationMenuInfo>().orEmpty()
        entries.filter { it.type in fixedTabs }.forEach { getTabUrl(it.type!!).value = it.url }
        val menu = entries.filter { it.type !in fixedTabs }
        menu.getOrNull(0)?.let { getTabUrl(Tab.FOURTH.key).value = it.url; showMenuItem(fourthMenuItem, it) }
        menu.getOrNull(1)?.let { getTabUrl(Tab.FIFTH.key).value = it.url; showMenuItem(fifthMenuItem, it) }
        selectedTab.value = 0
    }

    private fun showMenuItem(item: BottomNavigationMenuItem, info: BottomNavigationMenuInfo) {
        item.url = info.url
        item.type = info.type
        item.name.value = info.name
        item.visibility.value = true
    }

    /** A tap on tab [index] (0 to 4): the pager shows its page and the bar marks it selected. */
    fun onMenuClick(view: View, index: Int) {
        view.rootView.findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(index, false)
        currentTab.value = index
    }

    /** The URL of the page at [pageNum] of the pager, the tabs in the order of [Tab]. */
    fun getPageState(pageNum: Int): MutableLiveData<String> = getTabUrl(Tab.values()[pageNum].key)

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
