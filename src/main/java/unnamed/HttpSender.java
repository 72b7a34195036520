/*
 * Sends one UTF-8 JSON body by POST and turns the outcome into one of two checked exceptions. post
 * opens the connection, writes the body, reads the status code, closes whichever response stream
 * that code selects and disconnects. Any IOException along that path disconnects and becomes a
 * ConnectionErrorException. A status outside 200–299 after a completed exchange becomes a
 * ResponseErrorException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Posts a batch of stored reports (a JSON array) to the log server. */
public final class HttpSender {
    private HttpSender() {
    }

    public static void post(String url, String data) throws ConnectionErrorException, ResponseErrorException {
        int code;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(15_000);
            connection.setReadTimeout(15_000);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(data.getBytes(StandardCharsets.UTF_8));
            }
            code = connection.getResponseCode();
            // Codes of 400 and above carry their body on the error stream, which may be null. The
            // body is never read here, only closed.
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            if (in != null) {
                in.close();
            }
            connection.disconnect();
        } catch (IOException e) {
            if (connection != null) {
                connection.disconnect();
            }
            throw new ConnectionErrorException(e.getMessage(), e);
        }
        // This check runs after the try block, so the IOException handler never turns it into a
        // connection error. For example, 304 reads from the input stream but still throws here, as
        // 500 does.
        if (code < 200 || code >= 300) {
            throw new ResponseErrorException(code, "HTTP " + code + " from " + url);
        }
    }
}
