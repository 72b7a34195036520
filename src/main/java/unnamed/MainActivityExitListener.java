/*
 * Dialog click listener that finishes the stored MainActivity whatever `which` button is pressed.
 * The read of MainActivity.pendingMessage changes nothing.
 */
package unnamed;

import android.content.DialogInterface;

import com.naver.whaleclass.MainActivity;

public final class MainActivityExitListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public MainActivityExitListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        String unused = MainActivity.pendingMessage;
        this.activity.finish();
    }
}
