package unnamed

import com.naver.whaleclass.MainActivity
import com.naver.whaleclass.common.WhaleClassPref
import com.naver.whaleclass.data.Profile
import com.naver.whaleclass.data.SystemNotice
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// The system notices and the access log of the main screen (NoticeViewModel).

/**
 * Takes the notices of apiGateway/app/update-info (AppUpdateCallback; null when the call failed)
 * and shows one: a forced update first, with OK only, whatever was hidden; else the first notice
 * that is not hidden for today (NoticeDialogFragment.hideNoticeForToday), with OK and Cancel. A
 * notice applies to all versions (totalVersionYn "Y") or to those of NoticeViewModel.isNoticeApplicable.
 */
class SystemNoticeSelector(private val activity: MainActivity) : s81 {
    override fun invoke(notices: Any?): Any {
        val applicable = (notices as? List<*>).orEmpty().filterIsInstance<SystemNotice>()
            .filter { it.totalVersionYn == "Y" || NoticeViewModel.isNoticeApplicable(it) }
        val forced = applicable.firstOrNull { it.forceUpdateYn == "Y" }
        if (forced != null) {
            activity.showSystemNoticeDialog(BottomNavigationViewModel.NoticeType.OK, forced, "forceUpdate ${forced.id}")
            return Unit
        }
        // hideNoticeForToday keeps tomorrow's yyyy-MM-dd, so the notice shows again from that day.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.KOREA).format(Date())
        val hiddenUntil = WhaleClassPref(AppContextHolder.getContext()).systemNotices
        applicable.firstOrNull { (hiddenUntil[it.id] ?: "") <= today }?.let {
            activity.showSystemNoticeDialog(BottomNavigationViewModel.NoticeType.OK_CANCEL, it, "systemNotice ${it.id}")
        }
        return Unit
    }
}

/** After the session check: keeps the signed-in user's number (setting/profile) and sends the access log. */
class AccessLogReporter(private val model: NoticeViewModel) : (Profile) -> Unit {
    override fun invoke(profile: Profile) {
        WhaleClassPref(AppContextHolder.getContext()).userId = profile.userId.toString()
        model.reportAccess()
    }
}
