package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;

import com.naver.whaleclass.R;
import com.naver.whaleclass.common.WhaleClassPref;
import com.naver.whaleclass.data.SystemNotice;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

public final class NoticeDialogFragment extends xo1 {
    public final BottomNavigationViewModel.NoticeType noticeType;
    public final SystemNotice notice;

    public NoticeDialogFragment(BottomNavigationViewModel.NoticeType noticeType, SystemNotice notice) {
        this.noticeType = noticeType;
        this.notice = notice;
    }

    @Override
    public final Dialog W() {
        Dialog dialog = null;
        dk2 activity = d();
        if (activity != null) {
            androidx.appcompat.app.b.a builder = new androidx.appcompat.app.b.a(activity);
            SystemNotice notice = this.notice;
            AlertController.b params = builder.a;
            params.d = notice.getTitle();
            params.f = notice.getDescription();
            // Ordinal 0 gets OK and Cancel, and ordinal 1 gets only OK. Any other ordinal goes to
            // in0.b() and returns null.
            int ordinal = this.noticeType.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    in0.b();
                } else {
                    params.f = notice.getDescription();
                    builder.b(R.string.ok, new ag7(this));
                    dialog = builder.a();
                }
            } else {
                params.f = notice.getDescription();
                builder.b(R.string.ok, new bg7(this));
                cg7 cancelListener = new cg7(this);
                params.i = params.a.getText(R.string.cancel);
                params.j = cancelListener;
                dialog = builder.a();
            }
            return dialog;
        }
        // Without an activity, no dialog can be built, so this reports through g70.c and returns
        // null.
        g70.c("Activity cannot be null");
        return null;
    }

    public final void openLink() {
        try {
            // Any exception from parsing the link or starting the activity shows the
            // can't-use-browser toast instead.
            R(new Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse(this.notice.getLink()))));
        } catch (Exception unused) {
            Toast.makeText(N(), R.string.cant_use_browser, 0).show();
        }
    }

    public final void hideNoticeForToday() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Field 5 is Calendar.DATE, so the stored value is tomorrow's date as yyyy-MM-dd.
        calendar.add(5, 1);
        String format = new SimpleDateFormat("yyyy-MM-dd", Locale.KOREA).format(calendar.getTime());
        WhaleClassPref whaleClassPref = new WhaleClassPref(AppContext.getContext());
        pn3<Object>[] pn3VarArr = WhaleClassPref.propertyDelegates;
        pn3<Object> property = pn3VarArr[3];
        HashMap hashMap = (HashMap) whaleClassPref.systemNotices.e(whaleClassPref, property);
        // The date is stored under the notice id, replacing any earlier entry for that id.
        hashMap.put(this.notice.getId(), format);
        WhaleClassPref whaleClassPref2 = new WhaleClassPref(AppContext.getContext());
        // l writes the updated map back through the same delegate, index 3, that it was read from.
        whaleClassPref2.systemNotices.l(whaleClassPref2, pn3VarArr[3], hashMap);
    }
}
