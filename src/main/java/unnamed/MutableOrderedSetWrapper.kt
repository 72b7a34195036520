/*
 * Mutable set view over a MutableOrderedScatterSet that keeps insertion order through a doubly
 * linked list stored in the nodes array. Each 64-bit node packs the next index in bits 31 to 61
 * and the previous index in the low 31 bits, and Int.MAX_VALUE marks no link. Adding in bulk and
 * removing in bulk work straight on the storage's slots, metadata and head and tail links. Other
 * calls are passed to storage.
 */
package unnamed

public class MutableOrderedSetWrapper<E>(public val storage: MutableOrderedScatterSet<E>) : OrderedSetWrapper<E>(storage), MutableSet<E> {

    private inner class ElementIterator() : MutableIterator<E> {

        @Suppress("UNCHECKED_CAST")
        private val delegate: Iterator<E> = iterator {
            val links = storage.nodes

            var idx = storage.head
            while (idx != Int.MAX_VALUE) {
                // The next index is read before yielding, so removing the current element through
                // remove() does not break the walk.
                val next = links[idx].shr(31).and(0x7FFFFFFF).toInt()
                lastIndex = idx
                yield(storage.elements[idx] as E)
                idx = next
            }
        }

        /**
         * Holds the slot index of the last yielded element; -1 means there is nothing to remove,
         * so a second remove() in a row does nothing.
         */
        private var lastIndex: Int = -1

        override fun hasNext(): Boolean {
            return delegate.hasNext()
        }

        override fun next(): E {
            return delegate.next()
        }

        override fun remove() {
            val index = lastIndex
            if (index != -1) {
                storage.removeElementAt(index)
                lastIndex = -1
            }
        }
    }

    override fun add(element: E): Boolean {
        return storage.add(element)
    }

    override fun addAll(elements: Collection<E>): Boolean {
        val oldModCount = storage._size
        for (element in elements) {
            val sizeBefore = storage._size
            // The storage's size counter goes up only when the element was not already present,
            // which the check below relies on.
            val index = storage.findAbsoluteInsertIndex(element)
            storage.elements[index] = element
            // An element already in the set keeps its node and its place in the order.
            if (storage._size == sizeBefore) continue
            val lastIndex = storage.tail

            val array = storage.nodes

            // new node: previous = current tail, next = none
            val value = lastIndex.toLong()
            // The high constant fills the next field with all ones (0x7FFFFFFF shifted left 31),
            // meaning no next node; the low bits hold the old tail as previous.
            array.set(index, value.and(0x7FFFFFFF).or(0x3fffffff80000000L))

            if (lastIndex != Int.MAX_VALUE) {
                val existing = array.get(lastIndex)

                // point the old tail's next link at the new node
                array.set(lastIndex, index.toLong().and(0x7FFFFFFF).shl(31)
                    .or(existing.and(0xc00000007fffffffUL.toLong()))
                )
            }

            storage.tail = index

            // On an empty list, the first added node becomes both head and tail.
            if (storage.head == Int.MAX_VALUE) {
                storage.head = index
            }
        }
        // The result is true when the size changed, that is, when at least one element was new.
        return oldModCount != storage._size
    }

    override fun clear() {
        storage.clear()
    }

    override fun iterator(): MutableIterator<E> {
        return ElementIterator()
    }

    override fun remove(element: E): Boolean {
        return storage.remove(element)
    }

    override fun removeAll(elements: Collection<E>): Boolean {
        val oldModCount = storage._size
        for (element in elements) {
            // probe the set's metadata groups for the slot holding this element
            var probeOffset = 0
            // The hash is scrambled and its low 7 bits become the tag stored in metadata, while
            // the higher bits choose the first probe slot, masked by capacity.
            val hash = (element?.hashCode() ?: 0) * -862048943
            val spread = hash xor (hash shl 16)
            val h2 = spread and 0x7F
            val capacity = storage._capacity
            var probeIndex = (spread ushr 7) and capacity
            var index = -1
            probe@ while (true) {
                val metadata = storage.metadata
                val slotOffset = probeIndex shr 3
                val bitOffset = (probeIndex and 7) shl 3
                val low = metadata[slotOffset] ushr bitOffset
                // Eight metadata bytes are read starting at an unaligned slot. For probeIndex 13,
                // slotOffset is 1 and bitOffset is 40. When bitOffset is 0, the mask zeroes the
                // second word, because shifting by 64 would leave it unchanged.
                val group = ((metadata[slotOffset + 1] shl (64 - bitOffset)) and (-bitOffset.toLong() shr 63)) or low
                val matches = (h2.toLong() * 0x0101010101010101L) xor group
                // Bytes equal to the tag become zero after the xor; this marks each such byte's
                // high bit as a candidate, and the elements array then confirms each candidate.
                var candidates = matches.inv() and (matches - 0x0101010101010101L) and 0x8080808080808080UL.toLong()
                while (candidates != 0L) {
                    val candidate = ((candidates.countTrailingZeroBits() shr 3) + probeIndex) and capacity
                    if (storage.elements[candidate] == element) {
                        index = candidate
                        break@probe
                    }
                    candidates = candidates and (candidates - 1L)
                }
                // an empty slot in the group ends the search
                if ((group and (group.inv() shl 6) and 0x8080808080808080UL.toLong()) != 0L) {
                    break
                }
                // The step grows by 8 each round, so probe positions move away by 8, 16, 24 and so
                // on, masked by capacity.
                probeOffset += 8
                probeIndex = (probeIndex + probeOffset) and capacity
            }
            if (index >= 0) {
                storage.removeElementAt(index)
            }
        }
        return oldModCount != storage._size
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        return storage.retainAll(elements)
    }
}
