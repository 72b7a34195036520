package unnamed

/** Another name of [ApiProvider]. */
typealias ApiServiceFactory = ApiProvider
