package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.job

/** The [Job] of a coroutine context. */
fun jobOf(context: CoroutineContext): Job = context.job
