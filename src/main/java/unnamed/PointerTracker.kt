package unnamed

/** Tracks the pointer of a drag. */
interface PointerTracker
