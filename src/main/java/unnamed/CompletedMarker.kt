package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** Marks a continuation whose intercepted continuation was released; it can no longer run. */
object CompletedMarker : Continuation<Any?> {
    override val context: CoroutineContext
        get() = error("This continuation is already complete")

    override fun resumeWith(result: Result<Any?>) {
        error("This continuation is already complete")
    }

    override fun toString(): String = "This continuation is already complete"
}
