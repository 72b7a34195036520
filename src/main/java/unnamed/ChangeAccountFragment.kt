package unnamed

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.naver.whaleclass.MainActivity

/**
 * The account change screen shown by MainActivity.logout(true): it opens the login module's list
 * of the accounts shared on this device (LoginManager.startAccountList). When the list closes, the
 * app starts again, so the session check runs for the account now signed in. Without shared
 * accounts there is no list, and the tutorial (sign-in) shows instead.
 */
class ChangeAccountFragment : Fragment() {
    private val accountList = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        (requireActivity() as MainActivity).restartActivity(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        val activity = requireActivity() as MainActivity
        val loginManager = LoginHelper.getInstance(activity)
        if (loginManager.accountRepository.hasShareAccounts()) {
            loginManager.startAccountList(activity, accountList)
        } else {
            parentFragmentManager.popBackStack("changeAccountFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE)
            activity.showTutorial()
        }
    }
}
