package unnamed;

import android.content.DialogInterface;

/**
 * OK of the OK-only notice (a forced update): opens the notice's link and closes the app, so that
 * the update stays in force; the next start asks again.
 */
public final class ag7 implements DialogInterface.OnClickListener {
    public final NoticeDialogFragment fragment;

    public ag7(NoticeDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.openLink();
        fragment.requireActivity().finish();
    }
}
