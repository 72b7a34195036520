/*
 * Continuation base that stores a coroutine context and caches the intercepted form of itself.
 * intercepted() builds that form once through the context's ContinuationInterceptor, and
 * releaseIntercepted() hands it back and stores CompletedMarker in its place.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

abstract class ResumableContinuation : BaseContinuation {
    /**
     * A null completion leaves the context null, so reading context then throws.
     */
    constructor(completion: Continuation<Any?>?) : this(completion, completion?.context)

    constructor(completion: Continuation<Any?>?, context: CoroutineContext?) : super(completion) {
        this._context = context
    }

    override val context: CoroutineContext
        get() = _context!!

    private val _context: CoroutineContext?

    @Transient
    private var intercepted: Continuation<Any?>? = null

    public fun intercepted(): Continuation<Any?> {
        return intercepted
            ?: (context[ContinuationInterceptor]?.interceptContinuation(this) ?: this)
                .also { intercepted = it }
    }

    override fun releaseIntercepted() {
        val intercepted = intercepted
        // When no interceptor wrapped it, the cache holds this object itself, and nothing is
        // released.
        if (intercepted != null && intercepted !== this) {
            context[ContinuationInterceptor]!!.releaseInterceptedContinuation(intercepted)
        }
        this.intercepted = CompletedMarker
    }
}
