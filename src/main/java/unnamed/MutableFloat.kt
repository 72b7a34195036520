package unnamed

/** A float that can be changed in place. */
class MutableFloat(var value: Float)
