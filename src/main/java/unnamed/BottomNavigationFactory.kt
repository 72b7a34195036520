/*
 * Answers each ViewModelProvider request with a new BottomNavigationViewModel, whatever class is
 * asked.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.naver.whaleclass.MainActivity

/** Creates MainActivity's BottomNavigationViewModel. */
class BottomNavigationFactory(private val activity: MainActivity) : ViewModelProvider.Factory {
    /**
     * The cast to T is unchecked, since the model is built whatever modelClass names.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = BottomNavigationViewModel() as T
}
