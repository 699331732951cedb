package k7;

import com.google.api.client.json.gson.GsonFactory;

/**
 * The JSON factory the Drive client is built with.
 */
public final class a_2 extends GsonFactory {
}
