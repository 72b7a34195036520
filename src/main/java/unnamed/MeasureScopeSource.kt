package unnamed

/** Receiver of a press handler. */
interface MeasureScopeSource
