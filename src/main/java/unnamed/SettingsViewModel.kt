package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import com.naver.whaleclass.R
import com.naver.whaleclass.common.WhaleClassPref
import com.naver.whaleclass.data.Profile
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The state of the settings screen (the code also calls it TokenRepository): the profile card
 * that ProfileUpdater fills from setting/profile, the push status, and the route ([g]) that a
 * tapped entry posts through ActionRunner for the hosting fragment.
 */
class SettingsViewModel : ViewModel() {
    /** The API holder that loads the profile. */
    @JvmField
    val a: WhiteApi = WhaleClassApiHolder.k

    /** Deletes the push token and logs out of GSaaS when the user logs out here. */
    val store = DeviceTokenLogoutService(a)

    @JvmField
    val profileImage = mutableStateOf<ns2?>(null)

    @JvmField
    val nickname = mutableStateOf("")

    @JvmField
    val email = mutableStateOf("")

    @JvmField
    val role = mutableStateOf("")

    /** The push status text and its colour (ARGB). */
    @JvmField
    val pushStatus = mutableStateOf(Pair("", 0))

    /** The route of the last tapped entry: title, url and tag. */
    @JvmField
    val g = MainThreadLiveData<wt7<String, String, String>>()

    init {
        loadProfile()
        refreshPushStatus()
    }

    /** Loads the profile of the signed-in user into the card; without a session nothing is asked. */
    fun loadProfile() {
        val cookie = getWhaleCookie()
        if (cookie.isEmpty()) {
            return
        }
        // As BaseModel.loadProfile asks it (BaseModel waits on MainActivity to come into the build).
        val call = if (WhaleClassPref(AppContextHolder.context()).serverType == "stage") {
            a.mainService().getProfileForStage(cookie)
        } else {
            a.profile().getProfile(cookie)
        }
        call.enqueue(object : Callback<Profile> {
            override fun onResponse(call: Call<Profile>, response: Response<Profile>) {
                val profile = response.body()
                if (response.code() == 200 && profile != null) {
                    ProfileUpdater(0, this@SettingsViewModel).invoke(profile)
                }
            }

            override fun onFailure(call: Call<Profile>, t: Throwable) {
                Logger.error(t.toString())
            }
        })
    }

    /** Shows whether the system lets the app post notifications. */
    fun refreshPushStatus() {
        val context = AppContextHolder.getContext()
        pushStatus.value = if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            Pair(context.getString(R.string.settings_push_on), ContextCompat.getColor(context, R.color.setting_push_on_color))
        } else {
            Pair(context.getString(R.string.settings_push_off), ContextCompat.getColor(context, R.color.setting_push_off_color))
        }
    }
}
