/*
 * A fragment whose view is built in Compose: a centered column with the app's name, a tutorial
 * title and a login button. The button's click reads the hosting MainActivity first. It then runs
 * ActionWrapper with kind 2 and this fragment as the TutorialHost. Last, it asks that activity to
 * show LoginMainFragment under the tag "loginFragment". removeFragment is this fragment's
 * TutorialHost side of that path and pops the parent fragment manager's back stack.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.naver.whaleclass.MainActivity
import com.naver.whaleclass.R

/**
 * Shown to a user without a valid session: what the app offers, and the way to sign in, which takes
 * the tutorial down (ActionWrapper's tutorial login path) and opens the login.
 */
class TutorialFragment : Fragment(), TutorialHost {
    /**
     * Pops the back-stack entry added under tag together with every entry above it, because of the
     * inclusive flag.
     */
    override fun removeFragment(tag: String) {
        parentFragmentManager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the view's lifecycle owner is destroyed, so the
            // content follows the fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                Column(
                    modifier = Modifier.fillMaxSize().background(Color.White).padding(24.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(stringResource(R.string.app_name))
                    Text(stringResource(R.string.tutorial_title), modifier = Modifier.padding(vertical = 16.dp))
                    // The activity is captured before ActionWrapper runs; the safe cast leaves
                    // host null when the fragment is not attached to a MainActivity, and then no
                    // login screen is shown.
                    Button(onClick = {
                        val host = activity as? MainActivity
                        ActionWrapper(2, this@TutorialFragment).invoke()
                        host?.showFragment2(LoginMainFragment(), "loginFragment", true)
                    }) {
                        Text(stringResource(R.string.tutorial_login))
                    }
                }
            }
        }
}
