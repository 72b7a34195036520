package unnamed

/** Hash-combining step: adds the boolean's hash and multiplies. */
object HashCodes {
    @JvmStatic
    fun hash(hash: Int, multiplier: Int, value: Boolean): Int = (hash + value.hashCode()) * multiplier
}
