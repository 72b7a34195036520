/*
 * Listens on the event bus for login result events and acts on each one. A processing result that
 * carries login parameters starts the authentication activity with those values. Any other result
 * is returned to the caller as RESULT_OK, and then the login activity finishes. SubscribeEventFlow
 * filters the bus stream by type before collectLatest, which cancels handling of an older event
 * when a newer one arrives.
 */
package unnamed

import com.belmevik.workslogin.model.LoginResult
import com.belmevik.workslogin.ui.LoginActivity
import com.belmevik.workslogin.ui.login.fido.FidoAuthActivity
import android.app.Activity
import android.content.Intent
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.coroutineContext

suspend fun LoginActivity.subscribeEvent() = SubscribeEventFlow(EventBus.events).collectLatest { event ->
    coroutineContext.ensureActive()
    LoginResultHandler(this).handle(event)
}

// Passes on only the login result events of the underlying flow.
private class SubscribeEventFlow(private val sef: Flow<Any?>) : Flow<LoginResultEvent> {
    override suspend fun collect(collector: FlowCollector<LoginResultEvent>) {
        sef.collect(SubscribeEventFlowCollector(collector))
    }

    class SubscribeEventFlowCollector(private val fc: FlowCollector<LoginResultEvent>) : FlowCollector<Any?> {
        override suspend fun emit(any: Any?) {
            if (any is LoginResultEvent) {
                fc.emit(any)
            }
        }
    }
}

private class LoginResultHandler(private val activity: LoginActivity) {

    suspend fun handle(value: LoginResultEvent) {
        val loginFlow = value.result
        when {
            // A processing result whose login parameter is null or empty falls through to the
            // finishing branch.
            loginFlow is LoginResult.Processing && !loginFlow.loginParam.isNullOrEmpty() -> {
                val extra = loginFlow.loginParam
                val countryCode = loginFlow.countryCode
                val loginType = loginFlow.loginType.code

                activity.activityLauncher.launch(
                    Intent(
                        activity,
                        FidoAuthActivity::class.java
                    ).apply {
                        this.putExtra("loginParam", extra)
                        this.putExtra("countryCode", countryCode)
                        this.putExtra("loginMethod", loginType)
                    })
            }

            else -> {
                LoginManager.getInstance(activity.applicationContext)
                activity.setResult(Activity.RESULT_OK, loginFlow.resultToIntent())
                activity.finish()
            }
        }

    }
}
