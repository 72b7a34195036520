package unnamed

import android.content.ActivityNotFoundException
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.belmevik.workslogin.model.LoginResult
import com.naver.whaleclass.MainActivity
import com.naver.whaleclass.R

/**
 * The way into the login module: LoginHelper (the module's LoginManager) starts its login screens;
 * the LOGIN_RESULT that comes back is read by the module, and this screen then leaves the stack.
 * A signed-in account opens the change-account screen, which finishes the login for the session
 * the login left in the web cookies (checkLogin, gsaasLoginFinish). Without one the tutorial, which
 * the way into the login took down, comes back.
 */
class LoginMainFragment : Fragment() {
    private val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val loginResult = LoginHelper.getInstance(requireContext()).parseLoginResult(result)
        val host = activity as? MainActivity
        parentFragmentManager.popBackStack("loginFragment", androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
        if (loginResult is LoginResult.Success) host?.showFragment2(CookieCheckFragment(), "changeAccountFragment", false) else host?.showTutorial()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (savedInstanceState != null) return
        try {
            LoginHelper.getInstance(requireContext()).startLogin(requireContext(), false, loginLauncher)
        } catch (exception: ActivityNotFoundException) {
            Toast.makeText(requireContext(), R.string.appError_noLogin, Toast.LENGTH_SHORT).show()
        }
    }
}
