package unnamed

/** Two floats packed into one Long: x in the high 32 bits, y in the low 32 bits. */
class PackedFloatPair(val packedValue: Long)
