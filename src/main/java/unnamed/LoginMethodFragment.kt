/*
 * Fragment whose view is a Compose screen that shows splash animation content on a white
 * background. On attach it takes the host context as its listener if the context implements the
 * interface. Once the view exists, it asks the host activity to check the network and then runs
 * the view state's token check. The composition is disposed when the view tree's lifecycle is
 * destroyed.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.Fragment
import com.naver.whaleclass.MainActivity
import java.util.ArrayList

class LoginMethodFragment : Fragment() {
    interface LoginMethodListener {
        fun onItemsSelected(selectedItems: ArrayList<*>?)
    }

    @JvmField
    var listener: LoginMethodListener? = null
    @JvmField
    val viewState: LoginMethodViewState = LoginMethodViewState()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The safe cast leaves listener null when the host does not implement LoginMethodListener.
        listener = context as? LoginMethodListener
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                renderContent()
            }
        }
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        (requireActivity() as MainActivity).checkNetworkOrRetry {
            // The token check is given a MainActivityCallback built from 1 and this fragment, a
            // second check method from the view state, and the fragment's name as a string.
            viewState.checkToken({ MainActivityCallback(1, this).invoke(it) }, viewState::checkWhaleToken, "LoginMethodFragment")
        }
    }

    @Composable
    fun renderContent(contentModifier: Modifier = Modifier) {
        ConstraintLayout(
            modifier = contentModifier
                .background(Color.White)
                .clickable { }
        ) {
            SplashAnimationContent()
        }
    }

}
