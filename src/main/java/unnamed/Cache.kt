package unnamed

/**
 * A value held for the key exchange, tagged with its kind (2: the login module's [LoginConfig]).
 */
class Cache(val kind: Int, val value: Any?)
