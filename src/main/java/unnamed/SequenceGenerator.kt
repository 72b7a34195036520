package unnamed

/** generateSequence from a seed and the function giving the next item (null ends it). */
object SequenceGenerator {
    @JvmStatic
    fun <T : Any> generate(seed: T?, next: (T) -> T?): Sequence<T> = generateSequence(seed, next)
}
