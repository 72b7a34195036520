package unnamed;

import android.content.Intent;
import android.os.Bundle;

/**
 * A Custom Tab request: the VIEW intent with the custom-tabs session extra (no session), which a
 * browser that supports Custom Tabs opens as a tab over the app, and the start options.
 */
public final class CustomTab {
    public final Intent intent;
    public final Bundle options;

    CustomTab(Intent intent, Bundle options) {
        this.intent = intent;
        this.options = options;
    }

    public static final class Builder {
        public CustomTab build() {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Bundle extras = new Bundle();
            extras.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(extras);
            return new CustomTab(intent, null);
        }
    }
}
