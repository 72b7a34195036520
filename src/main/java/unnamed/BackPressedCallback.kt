package unnamed

import androidx.activity.OnBackPressedCallback

/** The device's back button on a login screen: back to the previous screen, else cancel the login. */
class BackPressedCallback(private val fragment: LoginBaseFragment) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        fragment.finishIfNotLoggedIn()
    }
}
