package unnamed

/** The one-dimensional vector type of a float animation. */
interface fm
