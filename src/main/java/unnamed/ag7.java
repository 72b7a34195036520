package unnamed;

import android.content.DialogInterface;

/** OK of the OK-only notice: opens the notice's link. */
public final class ag7 implements DialogInterface.OnClickListener {
    public final NoticeDialogFragment fragment;

    public ag7(NoticeDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.openLink();
    }
}
