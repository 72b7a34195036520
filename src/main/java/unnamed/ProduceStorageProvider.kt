package unnamed

/** Hands out one [ProduceStore]. */
class ProduceStorageProvider(val store: ProduceStore)
