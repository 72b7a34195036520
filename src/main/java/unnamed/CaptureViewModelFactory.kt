/*
 * Makes a BusinessCardViewModel with a holder of the application context and a repository over a
 * new BusinessCardApi. The context comes through a function, so a fragment's context is read only
 * when create runs.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belmevik.ocr.business_logic.network.BusinessCardApi

/** Makes the business-card view model, with the app's context and the parse API. */
class CaptureViewModelFactory(private val context: () -> Context) : ViewModelProvider.Factory {
    /**
     * requireContext throws if the fragment is not attached when create runs.
     */
    constructor(fragment: Fragment) : this({ fragment.requireContext() })

    constructor(context: Context) : this({ context })

    /**
     * modelClass is never checked: a BusinessCardViewModel is returned whatever class is asked
     * for.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        BusinessCardViewModel(
            ContextHolder(context().applicationContext),
            BusinessCardRepository(BusinessCardApi.createApi())
        ) as T
}
