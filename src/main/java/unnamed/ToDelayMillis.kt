package unnamed

import kotlin.time.Duration
import kotlin.time.Duration.Companion.nanoseconds

/** A duration as the milliseconds that kotlinx.coroutines.delay takes. */
fun toDelayMillis(duration: Duration): Long =
    if (duration.isPositive()) (duration + 999_999L.nanoseconds).inWholeMilliseconds else duration.inWholeMilliseconds
