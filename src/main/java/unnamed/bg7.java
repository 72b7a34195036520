package unnamed;

import android.content.DialogInterface;

/** OK of the OK and Cancel notice: opens the notice's link. */
public final class bg7 implements DialogInterface.OnClickListener {
    public final NoticeDialogFragment fragment;

    public bg7(NoticeDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.openLink();
    }
}
