// Stand-in for Firebase Remote Config's ConfigContainer (not served): the key/value configs and their fetch time.
package c9;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class e_2 {
    public static final Date g = new Date(0L);

    public final JSONObject configs;
    public final Date fetchTime;

    public e_2(JSONObject configs, Date fetchTime, JSONArray abtExperiments, JSONObject personalization, long templateVersion) throws JSONException {
        // Experiments, personalization and template version are dropped, though Remote Config's
        // container keeps them.
        this.configs = configs;
        this.fetchTime = fetchTime;
    }
}
