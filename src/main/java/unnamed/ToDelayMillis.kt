package unnamed

import kotlin.time.Duration

/** A duration as the milliseconds that kotlinx.coroutines.delay takes. */
fun toDelayMillis(duration: Duration): Long = duration.inWholeMilliseconds
