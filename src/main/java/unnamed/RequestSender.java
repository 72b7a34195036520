package unnamed;

/** Sends one NTracker request to the collector. */
public interface RequestSender {
    HttpResponse send(HttpRequest request);
}
