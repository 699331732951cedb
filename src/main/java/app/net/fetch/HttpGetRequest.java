/*
 * Sends an HTTPS GET built from a base URL plus the params map and returns the body text together
 * with the status code. buildUrl turns params into an ampersand-joined query with UTF-8 encoded
 * values and attaches it to the base. execute opens the connection with fixed timeouts, adds every
 * entry of headers, reads the whole body and wraps it with the status in a de2. headers starts
 * empty and is only read while the connection is being set up, so entries must be added before
 * execute.
 */
package app.net.fetch;

import android.util.Log;

import app.common.Texts;

import com.google.android.gms.internal.ads.c0_2;
import com.google.android.gms.internal.ads.de2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

public final class HttpGetRequest {
    public final String url;
    public final Map<String, String> params;
    public final HashMap headers;

    public HttpGetRequest(String url, HashMap params) {
        this.url = url;
        this.params = params;
        this.headers = new HashMap<>();
    }

    public static String buildUrl(String baseUrl, Map map) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        Iterator it = map.entrySet().iterator();
        String empty = "";
        if (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            sb.append((String) entry.getKey());
            sb.append("=");
            sb.append(entry.getValue() == null ? empty : URLEncoder.encode((String) entry.getValue(), "UTF-8"));
            while (it.hasNext()) {
                Map.Entry nextEntry = (Map.Entry) it.next();
                sb.append("&");
                sb.append((String) nextEntry.getKey());
                sb.append("=");
                String value = (String) nextEntry.getValue();
                sb.append(value == null ? empty : URLEncoder.encode(value, "UTF-8"));
            }
        }
        String query = sb.toString();
        // An empty map returns the base URL untouched, with no trailing "?".
        if (query.isEmpty()) {
            return baseUrl;
        }
        if (baseUrl.contains("?")) {
            if (!baseUrl.endsWith("&")) {
                query = "&".concat(query);
            }
            return c0_2.d(baseUrl, query);
        }
        return Texts.concat(baseUrl, "?", query);
    }

    public final de2 execute() throws IOException {
        HttpsURLConnection connection = null;
        InputStream inputStream = null;
        String response = null;
        int responseCode;
        try {
            String buildUrl = buildUrl(url, params);
            String message = "GET Request URL: " + buildUrl;
            // Level 2 is Log.VERBOSE, so the full URL, parameter values included, is logged only
            // when verbose logging is enabled for that tag.
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", message, null);
            }

            URL url = new URL(buildUrl);
            // A URL whose scheme is not https yields a connection that is not an
            // HttpsURLConnection, so this cast throws.
            connection = (HttpsURLConnection) url.openConnection();
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");
            // Request properties must be added before connect; the connection rejects them once it
            // is connected.
            for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                connection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }

            connection.connect();

            responseCode = connection.getResponseCode();

            // For error statuses getInputStream throws, so those responses leave through the catch
            // block and no de2 is returned.
            inputStream = connection.getInputStream();
            if (inputStream != null) {
                Reader inputStreamReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                char[] buffer = new char[8192];
                StringBuilder sb = new StringBuilder();
                // Reads 8192-char chunks until read returns -1; the body is always decoded as
                // UTF-8, whatever charset the response declares.
                while (true) {
                    int read = inputStreamReader.read(buffer);
                    if (read != -1) {
                        sb.append(buffer, 0, read);
                    } else {
                        response = sb.toString();
                        break;
                    }
                }
            }
        } catch (Throwable th) {
            if (inputStream != null) {
                inputStream.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
            throw th;
        }

        if (inputStream != null) {
            inputStream.close();
        }
        connection.disconnect();
        // response stays null when no input stream was returned.
        return new de2(response, responseCode);
    }
}
