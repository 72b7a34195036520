package unnamed

/** A packed offset value. */
class PointerResult(val packedValue: Long)
