// Stand-in for the Google Drive v3 server (not to be had here): answers the calls the backup worker makes
// (files.list, files.create, files.update with a resumable upload, files.get with alt=media) and keeps the
// files in a folder of this machine: the system property bewet.drive.dir, else <tmp>/bewet-drive.
package h7;

import com.google.api.client.testing.http.MockLowLevelHttpRequest;
import com.google.api.client.testing.http.MockLowLevelHttpResponse;
import com.google.api.client.util.DateTime;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

public final class LocalDrive {
    private static final LocalDrive instance = new LocalDrive();

    public static LocalDrive get() {
        return instance;
    }

    public File folder() {
        File folder = new File(System.getProperty("bewet.drive.dir",
                new File(System.getProperty("java.io.tmpdir"), "bewet-drive").getPath()));
        folder.mkdirs();
        return folder;
    }

    synchronized MockLowLevelHttpResponse handle(String method, String url, MockLowLevelHttpRequest request,
            byte[] body, String encoding) throws IOException {
        if ("gzip".equals(encoding)) {
            body = gunzip(body);
        }
        URI uri = URI.create(url);
        Map<String, String> query = query(uri.getRawQuery());
        String path = uri.getPath();
        boolean upload = path.startsWith("/upload/");
        Matcher one = Pattern.compile(".*/drive/v3/files/([^/]+)$").matcher(path);
        try {
            if (!one.matches()) {
                if (method.equals("GET")) {
                    return list(query);
                }
                if (method.equals("POST") && !upload) {
                    return json(200, create(new JSONObject(new String(body, StandardCharsets.UTF_8))));
                }
                return status(400);
            }
            String id = one.group(1);
            File meta = new File(folder(), id + ".json");
            if (!meta.exists()) {
                return status(404);
            }
            JSONObject file = new JSONObject(new String(Files.readAllBytes(meta.toPath()), StandardCharsets.UTF_8));
            if (method.equals("GET")) {
                if ("media".equals(query.get("alt"))) {
                    // Always typed application/octet-stream, where Drive sends the file's stored
                    // MIME type.
                    return new MockLowLevelHttpResponse().setContentType("application/octet-stream")
                            .setContent(Files.readAllBytes(new File(folder(), id).toPath()));
                }
                return json(200, file);
            }
            if (upload && query.containsKey("upload_id") && method.equals("PUT")) {
                return receive(id, file, request.getFirstHeaderValue("Content-Range"), body);
            }
            // The metadata in the body is ignored here, where Drive applies it to the file.
            if (upload) {
                // Starts a resumable upload: the content follows in PUTs to the session address
                return json(200, file).addHeader("Location", uri.getScheme() + "://" + uri.getRawAuthority() + path
                        + "?uploadType=resumable&upload_id=" + id);
            }
            if (method.equals("PATCH")) {
                JSONObject changes = new JSONObject(body.length == 0 ? "{}" : new String(body, StandardCharsets.UTF_8));
                for (java.util.Iterator<String> keys = changes.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    file.put(key, changes.get(key));
                }
                return json(200, save(file));
            }
            // DELETE ends here with 405, where Drive deletes the file.
            return status(405);
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private MockLowLevelHttpResponse list(Map<String, String> query) throws IOException, JSONException {
        // Only the first name = '…' clause of q is used and every other clause is ignored, where
        // Drive applies the whole query; results are never paged.
        Matcher name = Pattern.compile("name\\s*=\\s*'([^']*)'").matcher(query.getOrDefault("q", ""));
        String wanted = name.find() ? name.group(1) : null;
        String space = query.getOrDefault("spaces", "drive");
        JSONArray files = new JSONArray();
        File[] metas = folder().listFiles((dir, fileName) -> fileName.endsWith(".json"));
        for (File meta : metas == null ? new File[0] : metas) {
            JSONObject file = new JSONObject(new String(Files.readAllBytes(meta.toPath()), StandardCharsets.UTF_8));
            JSONArray parents = file.optJSONArray("parents");
            boolean inAppData = parents != null && parents.toString().contains("appDataFolder");
            if ((wanted == null || wanted.equals(file.optString("name"))) && inAppData == space.equals("appDataFolder")) {
                files.put(file);
            }
        }
        return json(200, new JSONObject().put("files", files));
    }

    private JSONObject create(JSONObject file) throws IOException, JSONException {
        String id = UUID.randomUUID().toString().replace("-", "");
        file.put("id", id).put("kind", "drive#file");
        new File(folder(), id).createNewFile();
        return save(file);
    }

    private MockLowLevelHttpResponse receive(String id, JSONObject file, String range, byte[] chunk)
            throws IOException, JSONException {
        // Content-Range is "bytes first-last/total", or "bytes */total" for an empty upload
        Matcher m = Pattern.compile("bytes (\\d+)-(\\d+)/(\\d+)").matcher(range == null ? "" : range);
        boolean first = !m.find() || m.group(1).equals("0");
        try (FileOutputStream out = new FileOutputStream(new File(folder(), id), !first)) {
            out.write(chunk);
        }
        if (m.matches() && Long.parseLong(m.group(2)) + 1 < Long.parseLong(m.group(3))) {
            return status(308).addHeader("Range", "bytes=0-" + m.group(2));
        }
        return json(200, save(file));
    }

    private JSONObject save(JSONObject file) throws IOException, JSONException {
        file.put("modifiedTime", new DateTime(System.currentTimeMillis()).toStringRfc3339());
        Files.write(new File(folder(), file.getString("id") + ".json").toPath(),
                file.toString().getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private static MockLowLevelHttpResponse json(int code, JSONObject body) {
        return new MockLowLevelHttpResponse().setStatusCode(code).setContentType("application/json; charset=UTF-8")
                .setContent(body.toString());
    }

    private static MockLowLevelHttpResponse status(int code) {
        return new MockLowLevelHttpResponse().setStatusCode(code).setContentType("application/json; charset=UTF-8")
                .setContent("{\"error\":{\"code\":" + code + "}}");
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> params = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    private static byte[] gunzip(byte[] body) throws IOException {
        try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(body))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }
}
