package unnamed

import com.naver.whaleclass.MainActivity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The account change screen's session check: the login is finished for the session the web cookies
 * now hold (gsaasLoginFinish, which stores its NEO_SES as the GSaaS token). onLoggedIn runs when it
 * is valid, onLoggedOut when not (or when a call fails), and onRedirect with the location the token
 * check answered with.
 */
fun BottomNavigationViewModel.checkLogin(
    onLoggedIn: NoArgFunction<*>,
    onLoggedOut: NoArgFunction<*>,
    onRedirect: (String?) -> Unit
) {
    val failure = CoroutineExceptionHandler { _, exception ->
        Logger2.log(LogLevel.ERROR, "check login fail", exception, mapOf("position" to "ChangeAccountFragment:gsaasLoginFinish()"))
        CoroutineScope(Dispatchers.Main).launch { onLoggedOut.invoke() }
    }
    CoroutineScope(Dispatchers.IO + failure).launch {
        gsaasLoginFinish(BaseModel(), getWhaleCookie(), { signedIn -> if (signedIn) onLoggedIn.invoke() else onLoggedOut.invoke() }, onRedirect)
    }
}

/**
 * The tabs that logout left blank load again for the session just checked: the server's menu, then
 * MainActivity.onItemsSelected as after the start's session check (tabs, pending link, access log).
 */
fun reloadTabs(activity: MainActivity) {
    activity.shouldLoadHome = true
    BaseModel().loadBottomMenu { isSuccess, menuList -> activity.onItemsSelected(if (isSuccess) menuList else null) }
}
