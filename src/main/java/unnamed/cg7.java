package unnamed;

import android.content.DialogInterface;

/** Cancel of the OK and Cancel notice: hides the notice until tomorrow. */
public final class cg7 implements DialogInterface.OnClickListener {
    public final NoticeDialogFragment fragment;

    public cg7(NoticeDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.hideNoticeForToday();
    }
}
