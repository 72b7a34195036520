package unnamed

/** Holds the state of the items a node lays out. */
interface ItemStateHolder
