package unnamed

import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * The base of a suspend function's state machine: resuming it runs [invokeSuspend] and hands the
 * outcome on to the completion, looping over completions that are state machines too.
 */
abstract class BaseContinuation(val completion: Continuation<Any?>?) : Continuation<Any?>, Serializable {
    abstract fun invokeSuspend(result: Result<Any?>): Any?

    protected open fun releaseIntercepted() {
    }

    final override fun resumeWith(result: Result<Any?>) {
        var current = this
        var param = result
        while (true) {
            val next = current.completion!!
            val outcome: Result<Any?> = try {
                val value = current.invokeSuspend(param)
                if (value === COROUTINE_SUSPENDED) return
                Result.success(value)
            } catch (exception: Throwable) {
                Result.failure(exception)
            }
            current.releaseIntercepted()
            if (next is BaseContinuation) {
                current = next
                param = outcome
            } else {
                next.resumeWith(outcome)
                return
            }
        }
    }
}
