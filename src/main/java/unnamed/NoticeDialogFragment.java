/*
 * Dialog fragment that shows a system notice with its title and description. The first notice type
 * gets OK and Cancel buttons; the second gets OK only. openLink opens the notice's link in a
 * browser and shows a toast if that fails. hideNoticeForToday stores tomorrow's date under the
 * notice id in the app preferences. A copy re-created with no notice dismisses itself.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.naver.whaleclass.R;
import com.naver.whaleclass.common.WhaleClassPref;
import com.naver.whaleclass.data.SystemNotice;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

public final class NoticeDialogFragment extends DialogFragment {
    public final BottomNavigationViewModel.NoticeType noticeType;
    public final SystemNotice notice;

    public NoticeDialogFragment(BottomNavigationViewModel.NoticeType noticeType, SystemNotice notice) {
        this.noticeType = noticeType;
        this.notice = notice;
    }

    /**
     * The framework re-creates a shown dialog this way when the activity is re-created. The
     * activity's start shows the notice again, so this copy, which has no notice, closes.
     */
    public NoticeDialogFragment() {
        this(null, null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.notice == null) {
            // Turning showsDialog off before dismissing keeps onCreateDialog from running, since
            // it would dereference the null notice and noticeType.
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = null;
        FragmentActivity activity = getActivity();
        if (activity != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            SystemNotice notice = this.notice;
            builder.setTitle(notice.getTitle());
            builder.setMessage(notice.getDescription());
            // Ordinal 0 gets OK with bg7 and Cancel with cg7, and ordinal 1 gets OK with ag7. Any
            // other ordinal calls in0.b and, if that returns, null is returned.
            int ordinal = this.noticeType.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    in0.b();
                } else {
                    builder.setMessage(notice.getDescription());
                    builder.setPositiveButton(R.string.ok, new ag7(this));
                    dialog = builder.create();
                }
            } else {
                builder.setMessage(notice.getDescription());
                builder.setPositiveButton(R.string.ok, new bg7(this));
                cg7 cancelListener = new cg7(this);
                builder.setNegativeButton(R.string.cancel, cancelListener);
                dialog = builder.create();
            }
            return dialog;
        }
        // Without an attached activity, g70.c is called and null is returned.
        g70.c("Activity cannot be null");
        return null;
    }

    public final void openLink() {
        try {
            // Both a null link (Uri.parse then throws) and a missing browser activity land in the
            // catch, which shows a short toast.
            startActivity(new Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse(this.notice.getLink()))));
        } catch (Exception unused) {
            Toast.makeText(requireContext(), R.string.cant_use_browser, 0).show();
        }
    }

    public final void hideNoticeForToday() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Field 5 is Calendar.DATE, so the date moves one day ahead; the last day of a month rolls
        // into the first of the next.
        calendar.add(5, 1);
        String format = new SimpleDateFormat("yyyy-MM-dd", Locale.KOREA).format(calendar.getTime());
        WhaleClassPref whaleClassPref = new WhaleClassPref(AppContextHolder.getContext());
        // This is a read-modify-write of the whole map: the entry for this id replaces any earlier
        // date, other ids keep theirs, and a fresh preferences instance writes the map back.
        HashMap hashMap = whaleClassPref.getSystemNotices();
        hashMap.put(this.notice.getId(), format);
        WhaleClassPref whaleClassPref2 = new WhaleClassPref(AppContextHolder.getContext());
        whaleClassPref2.setSystemNotices(hashMap);
    }
}
