/*
 * When the dialog is shown, finds the view with id design_bottom_sheet inside the dialog, gets its
 * BottomSheetBehavior and applies three settings to that behavior.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.naver.whaleclass.R;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final com.google.android.material.bottomsheet.b dialog;

    public BottomSheetShowListener(com.google.android.material.bottomsheet.b dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface it) {
        FrameLayout bottomSheet = (FrameLayout)
                dialog.findViewById(R.id.design_bottom_sheet);
        // If the dialog has no such view, the listener leaves everything unchanged.
        if (bottomSheet != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.C(bottomSheet);
            behavior.L(3);
            behavior.U = true;
            behavior.J(true);
        }
    }
}
