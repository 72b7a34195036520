package unnamed

import com.belmevik.workslogin.model.LogoutResult

/** A logout has ended with [result]. */
internal data class LogoutEvent(val result: LogoutResult) {
    /** The result under the name LoginInfoEventCollector reads. */
    val logoutResult: LogoutResult get() = result
}
