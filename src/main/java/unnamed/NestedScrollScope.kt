package unnamed

/** Receiver of a block run inside nested scrolling. */
interface NestedScrollScope
