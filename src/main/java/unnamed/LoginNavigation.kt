package unnamed

import android.os.Bundle

/** LoginBaseFragment.navigateTo for the code outside the fragment classes (their extensions). */
fun navigateTo(fragment: LoginBaseFragment, navRes: Int, args: Bundle? = null, flags: Int = 0) =
    LoginBaseFragment.navigateTo(fragment, navRes, args, flags)
