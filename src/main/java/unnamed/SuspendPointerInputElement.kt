/*
 * Compose modifier element that creates a SuspendPointerInputNode and copies source and
 * pointerHandler onto it, both on creation and on every update.
 */
package unnamed

internal class SuspendPointerInputElement(
	val source: PointerEventSource,
	val pointerHandler: (PointerEvent, PointerScope) -> PointerResult,
	val key: Any
) : ModifierNodeElement<SuspendPointerInputNode>() {

	override fun create(): SuspendPointerInputNode {
		val node = SuspendPointerInputNode(0)
		node.source = source
		node.pointerHandler = pointerHandler
		return node
	}
	
	override fun update(node: SuspendPointerInputNode) {
		node.source = source
		node.pointerHandler = pointerHandler
	}
	
	/**
	 * Equality needs the same class, the very same source object and an equal key; pointerHandler
	 * is left out, so elements that differ only in their handler compare equal and hash alike.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		return other != null 
		&& javaClass == other.javaClass 
		&& source === (other as SuspendPointerInputElement).source 
		&& key == other.key
	}
	
	override fun hashCode(): Int {
		val hash = combineHash(source.hashCode() * 31, 31, false)
		return key.hashCode() + hash
	}
}
