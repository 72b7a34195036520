/*
 * Adds each transformed float to a running total labelled with an index.
 */
package unnamed

class FloatAccumulator(val index: Int, val transform: FloatTransform) {
    var total = 0f
    suspend fun accumulate(it: Float) {
        total += transform(it)
    }
}
