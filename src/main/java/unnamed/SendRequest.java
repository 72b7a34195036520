package unnamed;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.TransportContext;

/**
 * Value object describing one event dispatch to the Google data transport runtime. equals,
 * hashCode and toString cover all five fields, so requests built from equal parts compare equal
 * and hash alike.
 */
public final class SendRequest {
    public final TransportContext transportContext;
    public final String transportName;
    public final Event event;
    public final Transformer transformer;
    public final Encoding encoding;

    public SendRequest(TransportContext transportContext, Event event, Transformer transformer, Encoding encoding) {
        this.transportContext = transportContext;
        // The transport name is set here rather than passed in, so every instance carries the same
        // name.
        this.transportName = "FCM_CLIENT_EVENT_LOGGING";
        this.event = event;
        this.transformer = transformer;
        this.encoding = encoding;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof SendRequest)) {
            return false;
        } else {
            SendRequest that = (SendRequest) o;
            // Fields are compared with equals in declaration order; none may be null, since each
            // is dereferenced.
            return this.transportContext.equals(that.transportContext) && this.transportName.equals(that.transportName) && this.event.equals(that.event) && this.transformer.equals(that.transformer) && this.encoding.equals(that.encoding);
        }
    }

    @Override
    public final int hashCode() {
        // Each step XORs in the next field's hash and multiplies by the prime 1000003, so the
        // order of fields affects the result.
        int h = (1000003 ^ this.transportContext.hashCode()) * 1000003;
        h ^= this.transportName.hashCode();
        h *= 1000003;
        h ^= this.event.hashCode();
        h *= 1000003;
        h ^= this.transformer.hashCode();
        h *= 1000003;
        h ^= this.encoding.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return "SendRequest{transportContext=" + this.transportContext + ", transportName=" + this.transportName + ", event=" + this.event + ", transformer=" + this.transformer + ", encoding=" + this.encoding + "}";
    }
}
