/*
 * Posts one HttpRequest and turns the answer into an HttpResponse. A status outside 2xx gives the
 * code and the status message. A 2xx status gives the code and the body text. Any IOException
 * gives -1 and the exception's text. The connection is disconnected in every case.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Sends NTracker requests over HttpURLConnection. A non-empty body of a successful answer is kept
 * as the sampling setting; a connection failure gives code -1.
 */
public final class DefaultDeliveryConfig implements RequestSender {
    /**
     * Used for both the connect and the read timeout, so each phase can wait up to 10 s.
     */
    public final int timeoutMillis = 10000;

    @Override
    public final HttpResponse send(HttpRequest request) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
            connection.setConnectTimeout(timeoutMillis);
            connection.setReadTimeout(timeoutMillis);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            // Set before the request's own headers, so a Content-Type entry there replaces this
            // value; header entries whose value is null are skipped.
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            for (Map.Entry<String, String> header : request.headers.entrySet()) {
                if (header.getValue() != null) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request.body);
            }
            // Reading the code sends the request and waits for the answer. For a 2xx answer, the
            // body is then read in 4096-byte chunks and decoded with HttpRequest.CHARSET.
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                return new HttpResponse(code, connection.getResponseMessage(), null);
            }
            String body;
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    bytes.write(buffer, 0, read);
                }
                body = new String(bytes.toByteArray(), HttpRequest.CHARSET);
            }
            // An empty body becomes null, so a 200 with no content carries no body.
            return new HttpResponse(code, null, body.isEmpty() ? null : body);
        } catch (IOException e) {
            return new HttpResponse(-1, e.toString(), null);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
