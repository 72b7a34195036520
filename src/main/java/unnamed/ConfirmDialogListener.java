package unnamed;

import android.content.DialogInterface;

import com.belmevik.workslogin.ui.login.step2.LoginStep2Fragment;

/** The confirm button of the step-2 screen's "app not installed" dialog: closes the dialog. */
public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    public final LoginStep2Fragment fragment;

    public ConfirmDialogListener(LoginStep2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
