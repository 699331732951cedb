/*
 * Produces the heartbeat payload string when run on the controller's executor. It reads every
 * stored record and clears storage, turns each record into a JSON object of agent and dates, and
 * wraps the array with a version. The JSON text is then gzipped and Base64-encoded. Holding the
 * controller's lock covers the read, the clear and the encoding, so two of these tasks cannot both
 * read the same records.
 */
package heartbeat;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartbeatPayloadTask implements Callable {
    public final HeartbeatController controller;

    public HeartbeatPayloadTask(HeartbeatController controller) {
        this.controller = controller;
    }

    @Override
    public Object call() throws IOException, JSONException {
        synchronized (controller) {
            // Take the stored heartbeats and clear them from storage
            HeartbeatStorage storage = controller.storage.get();
            ArrayList heartbeats = storage.getAllHeartbeats();
            storage.clearHeartbeats();
            JSONArray array = new JSONArray();
            for (int i = 0; i < heartbeats.size(); i++) {
                HeartbeatRecord record = (HeartbeatRecord) heartbeats.get(i);
                JSONObject object = new JSONObject();
                object.put("agent", record.getUserAgent());
                // The record's dates become a nested array, giving for example
                // {"agent":"a","dates":["d1","d2"]}.
                object.put("dates", new JSONArray(record.getDates()));
                array.put(object);
            }
            JSONObject payload = new JSONObject();
            payload.put("heartbeats", array);
            // The finished JSON looks like {"heartbeats":[...],"version":"2"}; with no stored
            // records the array is simply empty.
            payload.put("version", "2");
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // 11 = URL_SAFE | NO_WRAP | NO_PADDING; the JSON is gzipped, then Base64-encoded
            try (Base64OutputStream base64Stream = new Base64OutputStream(stream, 11);
                 OutputStream gzipStream = new GZIPOutputStream(base64Stream)) {
                // Closing both streams at the end of the try block writes the gzip trailer and
                // flushes the Base64 encoder, so the buffer is complete only after this block.
                gzipStream.write(payload.toString().getBytes("UTF-8"));
            }
            // Base64 output is plain ASCII, so decoding the bytes as UTF-8 gives them back
            // unchanged.
            return stream.toString("UTF-8");
        }
    }
}
