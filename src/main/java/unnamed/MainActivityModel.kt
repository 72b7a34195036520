package unnamed

/** The model that holds the API holder, under the name GSaasLoginFinishCoroutine uses. */
typealias MainActivityModel = BaseModel
