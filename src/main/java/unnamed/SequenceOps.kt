/*
 * Static wrappers, callable from Java, over Kotlin's lazy sequence operations.
 */
package unnamed

/** mapNotNull and firstOrNull over sequences. */
object SequenceOps {
    @JvmStatic
    fun <T, R : Any> mapNotNull(sequence: Sequence<T>, transform: (T) -> R?): Sequence<R> = sequence.mapNotNull(transform)

    /**
     * Null means either an empty sequence or a null first element.
     */
    @JvmStatic
    fun <T> firstOrNull(sequence: Sequence<T>): T? = sequence.firstOrNull()
}
