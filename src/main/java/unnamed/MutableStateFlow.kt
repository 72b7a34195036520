package unnamed

/** An untyped state flow, as the business-card view model declares its flows. */
interface MutableStateFlow : kotlinx.coroutines.flow.MutableStateFlow<Any?>
