package unnamed;

import android.text.TextUtils;
import android.widget.TextView;

/** The data-binding adapter that sets a TextView's text only when it changed. */
public final class to7 {
    private to7() {
    }

    public static void a(TextView view, CharSequence text) {
        if (!TextUtils.equals(view.getText(), text)) {
            view.setText(text);
        }
    }
}
