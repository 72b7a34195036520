/*
 * Polls a LogoutController once per second and emits a single LogoutResult into the collector,
 * then cancels the job taken from the current coroutine context. A failure flag yields Failure
 * with the controller's error, a success flag yields Success after an info log, and four checks
 * with neither yields a timeout Failure after a warning log.
 */
package unnamed

import com.belmevik.workslogin.model.Error
import com.belmevik.workslogin.model.LogoutResult
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

private suspend fun checkLogout(
    handler: LogoutController,
    collector: ValueCollector<LogoutResult>
) {
    // Counts checks; the fourth pass sets i to 4, so i > 3 ends waiting about three seconds after
    // the first check, after three one-second delays.
    var i = 0
    // After a result is emitted the job is cancelled, so the next delay throws instead of polling
    // and emitting again.
    while (true) {
        i++
        val failed = handler.failed
        if (failed || handler.logoutSuccess || i > 3) {
            if (failed) {
                collector.emit(
                    LogoutResult.Failure(handler.error)
                )
            } else if (handler.logoutSuccess) {
                val tag = LogoutController.LOGGER.tag
                // A logging exception is printed and swallowed, so the Success emit below still
                // runs.
                try {
                    if (SdkLogger.isLoggable(SdkLogLevel.INFO)) {
                        SdkLogger.log(
                            SdkLogLevel.INFO,
                            tag,
                            null,
                            "[WorksLoginSDK] Logout Success"
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                collector.emit(LogoutResult.Success)
            } else {
                // 3초 동안 4번 체크해도 로그아웃 안된 경우, 타임아웃으로 간주하고 실패 이벤트 전달
                val tag = LogoutController.LOGGER.tag
                try {
                    if (SdkLogger.isLoggable(SdkLogLevel.WARN)) {
                        SdkLogger.log(
                            SdkLogLevel.WARN,
                            tag,
                            null,
                            "[WorksLoginSDK] Logout Failed - timeout"
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                collector.emit(
                    LogoutResult.Failure(Error(message = "Logout Failed - timeout"))
                )
            }
            // 결과 전달 후 현재 코루틴 취소
            jobOf(coroutineContext).cancel(null)
        }
        // 1초 후에 다시 체크
        delay(toDelayMillis(1000.milliseconds))
    }
}
