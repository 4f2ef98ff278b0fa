/*
 * Fetches a URL with a plain GET over HttpURLConnection and returns the whole body as UTF-8 text,
 * turning any IOException, such as the one a 404 answer raises, into null.
 */
package app.ui.listener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpHelper {

    /**
     * GETs url and returns the body as UTF-8 text, or null when the fetch fails.
     */
    public String fetch(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // Reads 4096-byte chunks until read returns -1 at end of stream, so a body of any
                // length is gathered.
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
                return body.toString("UTF-8");
            } finally {
                // Runs whether the read returns or throws.
                connection.disconnect();
            }
        } catch (IOException error) {
            return null;
        }
    }

}
