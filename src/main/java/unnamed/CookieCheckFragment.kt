package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import com.naver.whaleclass.MainActivity

// 쿠키의 유무에 따른 보여지는 화면 구분하기 위한 클래스
// cookie를 체크
class CookieCheckFragment : FileChooserFragment() {

    private val viewModel: BottomNavigationViewModel by activityViewModels()
    private val cookieGetter = ::getWhaleCookie

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val cookie = cookieGetter()
        // Logs only whether a cookie exists, never its value.
        Logger2.debug("cookie = ${if (cookie.isEmpty()) "" else "<hidden>"}")
        // An empty cookie skips the login check: the tutorial is shown first, then navigation goes
        // home.
        if (cookie.isEmpty()) {
            // 해당 화면 fragment 상태일 때 showTutorial()이 실행되면 fragment 위로 tutorial이 정상적으로 표출되지 않음.
            // 따라서, fragment 실행하기 전에 showTutorial()를 먼저 호출하고 fragment 호출함.
            (activity as MainActivity).showTutorial()
            getMainHost().navigateHome()
            return
        }

        // The login check starts only while the fragment is attached to its activity.
        if (isAdded) {
            viewModel.checkLogin(
                DispatchingCallback(0, this),
                LoginActionTask(0, this),
                LoginStateTask(0, this)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                ComposableSingletons.content()
            }
        }
    }

    /** The activity that hosts the tabs. */
    private fun getMainHost(): MainActivity = requireActivity() as MainActivity
}
