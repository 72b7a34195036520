package unnamed

/** The owner a weighted node belongs to. */
interface WeightOwner
