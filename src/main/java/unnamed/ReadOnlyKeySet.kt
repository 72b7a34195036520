/*
 * Exposes the keys of a ScatterMap as a Set without copying them. Every query reads the map
 * directly, so the set shows any later changes to the map.
 */
package unnamed

import androidx.collection.ScatterMap

/**
 * A read-only [Set] view of the keys of a given [ScatterMap].
 */
private class ReadOnlyKeySet<K, V>(private val map: ScatterMap<K, V>) : Set<K> {

//---------------------------- Element Access ----------------------------

    override val size: Int
        get() = map.size

    override fun isEmpty(): Boolean = map.isEmpty()

    override fun contains(element: K): Boolean = map.containsKey(element)

//---------------------------- Other Operations ----------------------------

    override fun containsAll(elements: Collection<K>): Boolean {
        return elements.all { map.containsKey(it) }
    }

//---------------------------- Views ----------------------------

    override fun iterator(): Iterator<K> {
        // forEachKey pauses at each yield, so keys are produced one at a time as next is called.
        return iterator<K> {
            map.forEachKey { k ->
                yield(k)
            }

        }

    }

}
