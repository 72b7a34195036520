package unnamed

import kotlinx.coroutines.Job

/**
 * The account change screen's session check: the session the web cookies now hold is checked as
 * at the app's start (BaseModel.checkToken); onLoggedIn runs when it is valid, onLoggedOut when not.
 */
fun BottomNavigationViewModel.checkLogin(
    onLoggedIn: NoArgFunction<*>,
    onLoggedOut: NoArgFunction<*>,
    onToken: (String, (Boolean) -> Unit) -> Job
) {
    BaseModel().checkToken({ isValid -> if (isValid) onLoggedIn.invoke() else onLoggedOut.invoke() }, onToken, "ChangeAccountFragment")
}
