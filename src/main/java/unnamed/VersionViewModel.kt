/*
 * Exposes a label formatted from a fixed string and a localized resource string.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.naver.whaleclass.R

class VersionViewModel : ViewModel() {

	val version = StringFormatter.format(
		"1.1.11.2 ",
		AppContextHolder.get().getString(R.string.settings_version_used)
	)

}
