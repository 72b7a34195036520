package unnamed

import com.belmevik.workslogin.ui.LoginActivity
import kotlinx.coroutines.CoroutineScope

/** LoginActivity's subscription to the login results of its screens (see subscribeEvent). */
class i74(private val completion: Any?, private val activity: LoginActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.subscribeEvent()
    }
}
