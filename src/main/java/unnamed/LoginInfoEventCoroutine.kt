/*
 * Shows or hides the loading view as loading events arrive on the event bus. Collection runs in
 * the activity's lifecycleScope, so it stops when the activity is destroyed.
 */
package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.belmevik.workslogin.ui.info.LoginInfoActivity
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

/**
 * 이벤트 버스의 로딩 이벤트에 따라 로딩 뷰를 보이거나 숨긴다.
 */
internal fun LoginInfoActivity.subscribeLoadingEvent() {
    lifecycleScope.launch {
        // collectLatest cancels handling of an earlier event when a newer one arrives, and
        // ensureActive stops a cancelled handler before it touches the view.
        EventBus.events.filterIsInstance<LifecycleEvent>().collectLatest { event ->
            currentCoroutineContext().ensureActive()
            // Ordinal 0 shows the view and ordinal 1 hides it. Any other ordinal throws.
            when (event.ordinal) {
                0 -> binding.loadingView.visibility = View.VISIBLE
                1 -> binding.loadingView.visibility = View.GONE
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
