/*
 * View model whose only state is a stream of ActionScreen UI events.
 */
package unnamed

class ActionViewModel : CloseableViewModel() {

    val events: EventLiveData<ActionScreen.UiEvent> = EventLiveData()
}
