package unnamed

/** Another name of [ResponseHandler]. */
typealias ApiCallExecutor<T> = ResponseHandler<T>
