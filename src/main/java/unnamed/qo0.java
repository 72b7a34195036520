package unnamed;

import android.content.Intent;

import com.google.android.gms.cloudmessaging.CloudMessage;

/** The notification a cloud message carried ({@code notification_data}): Play services' {@link CloudMessage}. */
public final class qo0 {
    public final CloudMessage message;

    public qo0(Intent intent) {
        this.message = new CloudMessage(intent);
    }
}
