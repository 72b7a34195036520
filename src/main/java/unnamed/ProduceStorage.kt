package unnamed

/** The storages made so far, by name; each name is made once per process. */
object ProduceStorage {
    val storages: MutableMap<String, ProduceStorageProvider> = mutableMapOf()
    val logger = Logger("ProduceStorage")
}
