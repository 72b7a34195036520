package unnamed

/** A live value that carries one-off events from a view model to its observers. */
class EventLiveData<T> : MutableState<T>()
