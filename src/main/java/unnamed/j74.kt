package unnamed

import android.view.View
import com.belmevik.workslogin.ui.LoginActivity
import com.naver.whaleclass.R
import kotlinx.coroutines.CoroutineScope

/** While LoginActivity is started, its progress layer shows between a START and a STOP event. */
class j74(private val completion: Any?, private val activity: LoginActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LoadingEventBus.events.collect { event ->
            if (event is LoadingEvent) {
                activity.findViewById<View>(R.id.login_progress_layer)?.visibility =
                    if (event == LoadingEvent.START) View.VISIBLE else View.GONE
            }
        }
    }
}
