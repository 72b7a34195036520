package unnamed

/** A key and its value, as bundles are built from. */
typealias KeyValuePair<A, B> = Pair<A, B>
