// Stand-in for Play Billing's ProductDetails (not served), read from the product JSON as Play sends it.
package y2;

import org.json.JSONException;
import org.json.JSONObject;

public final class f_2 {
    public final String a;
    public final JSONObject b;
    public final String c;
    public final String d;
    public final String f;
    public final String g;

    public f_2(String json) throws JSONException {
        this.a = json;
        this.b = new JSONObject(json);
        // An empty or missing productId or type is accepted here; ProductDetails throws
        // IllegalArgumentException for either.
        this.c = b.optString("productId");
        this.d = b.optString("type");
        this.f = b.optString("skuDetailsToken");
        this.g = b.optString("serializedDocid");
    }

    /** getOneTimePurchaseOfferDetails */
    public a_2 a() {
        JSONObject offer = b.optJSONObject("oneTimePurchaseOfferDetails");
        return offer == null ? null : new a_2(offer);
    }

    /** OneTimePurchaseOfferDetails: formatted price a, offer token b */
    public static final class a_2 {
        public final String a;
        public final String b;

        a_2(JSONObject offer) {
            this.a = offer.optString("formattedPrice");
            this.b = offer.optString("offerIdToken");
        }
    }
}
