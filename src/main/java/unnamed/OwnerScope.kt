package unnamed

/** The scope that owns a press counter. */
interface OwnerScope
