/*
 * On resume, posts a new EmojiCompatInitializer.c callback to run 500 ms later on the Handler
 * built for the main looper, then hands this observer to resumeDispatcher.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;
import androidx.lifecycle.LifecycleOwner;

public final class EmojiInitResumeObserver implements ResumeObserver {
    public final k24 resumeDispatcher;

    public EmojiInitResumeObserver(EmojiCompatInitializer emojiCompatInitializer, k24 resumeDispatcher) {
        this.resumeDispatcher = resumeDispatcher;
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
        Handler mainHandler = n11.a(Looper.getMainLooper());
        androidx.emoji2.text.EmojiCompatInitializer.c initCallback = new androidx.emoji2.text.EmojiCompatInitializer.c();
        // The delay is in milliseconds, so the callback runs half a second after onResume.
        mainHandler.postDelayed(initCallback, 500);
        this.resumeDispatcher.d(this);
    }
}
