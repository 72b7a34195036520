package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.naver.whaleclass.R

/** The way into the login module: opens its login screen (LoginActivity). */
class LoginMainFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            startActivity(Intent().setClassName(requireContext(), "com.belmevik.workslogin.ui.LoginActivity"))
        } catch (exception: ActivityNotFoundException) {
            Toast.makeText(requireContext(), R.string.appError_noLogin, Toast.LENGTH_SHORT).show()
        }
    }
}
