/*
 * Holds a selection flag and an observable flag state, both false.
 */
package unnamed

class FlagViewModel : SharedCounter(), NavigationState {
    @JvmField
    var isSelected: Boolean = false

    @JvmField
    val flagState = MainThreadLiveData<Boolean>(false)
}
