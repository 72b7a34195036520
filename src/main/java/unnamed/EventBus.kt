package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The login module's one event bus: logout results to the host app, login results and progress
 * of its screens to LoginActivity (also named LoginEventBus and LoadingEventBus).
 */
object EventBus {
    private val flow = MutableSharedFlow<Any>(extraBufferCapacity = 16)
    val events: SharedFlow<Any> = flow

    suspend fun send(event: Any) {
        flow.emit(event)
    }

    suspend fun emit(event: Any) = send(event)

    suspend fun post(event: Any) = send(event)

    suspend fun dispatch(event: Any) = send(event)
}
