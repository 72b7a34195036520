package unnamed;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.CoroutineScope;

/** androidx.lifecycle's viewModelScope, under the shrunk name the Java code calls. */
public final class ViewModelKt {
    private ViewModelKt() {
    }

    public static CoroutineScope a(ViewModel viewModel) {
        return androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
    }
}
