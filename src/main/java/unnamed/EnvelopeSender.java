/*
 * Opens a POST connection with 15 s timeouts, copies the envelope into the body in 4096-byte
 * chunks, and reads the status code. The connection is disconnected before the status is checked.
 * A non-2xx answer throws HttpException carrying the code, and an I/O failure propagates as
 * IOException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Posts one decrypted crash envelope (a JSON object) to the log server. */
public final class EnvelopeSender {
    private EnvelopeSender() {
    }

    public static void send(String url, InputStream envelope) throws IOException, HttpException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setConnectTimeout(15_000);
        connection.setReadTimeout(15_000);
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        int code;
        try {
            try (OutputStream out = connection.getOutputStream()) {
                byte[] buffer = new byte[4096];
                int read;
                // The envelope stream is read to its end but not closed here.
                while ((read = envelope.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            code = connection.getResponseCode();
        } finally {
            connection.disconnect();
        }
        if (code < 200 || code >= 300) {
            throw new HttpException(code, "HTTP " + code + " from " + url);
        }
    }
}
