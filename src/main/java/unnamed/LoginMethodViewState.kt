package unnamed

/** The splash's model: the session check of BaseModel. */
typealias LoginMethodViewState = BaseModel
