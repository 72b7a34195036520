/*
 * Forwards a dialog's dismissal to the fragment's checkCameraPermission, passing the
 * IntroduceAction captured at construction, so the permission check starts only after the dialog
 * has closed.
 */
package unnamed;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnDismissListener {

    public final FileChooserFragment target;
    public final IntroduceAction callback;

    public DismissListener(FileChooserFragment fragment, IntroduceAction action) {
        target = fragment;
        callback = action;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        target.checkCameraPermission(callback);
    }
}
