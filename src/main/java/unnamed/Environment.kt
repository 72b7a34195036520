package unnamed

/** The scan SDK's server environment, handed to it by name as the phase. */
enum class Environment { ALPHA, STAGE, REAL }
