/*
 * Only two lifecycle events write viewModel.h: ON_START sets it true and ON_STOP sets it false.
 * Every other event, such as ON_PAUSE, leaves the last value in place.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

// Tracks ON_START/ON_STOP to update the started flag
public final class LifecycleStateObserver implements q24 {
    public final ii6 viewModel;

    public LifecycleStateObserver(ii6 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void t(LifecycleOwner lifecycleOwner, k24.a a) {
        k24.a ACTION_ON_START = k24.a.ON_START;
        if (a == ACTION_ON_START) {
            viewModel.h = true;
            return;
        }

        k24.a ACTION_ON_STOP = k24.a.ON_STOP;
        if (a == ACTION_ON_STOP) {
            viewModel.h = false;
        }
    }
}
