// Stand-in for Play Billing's table of billing results (not served).
package com.android.billingclient.api;

public final class b_2 {
    public static final a_2 a = new a_2(0, "");
    public static final a_2 b = new a_2(-2, "Client does not support acknowledging pending purchases.");
    public static final a_2 c = new a_2(3, "Billing service unavailable on device.");
    public static final a_2 d = new a_2(5, "Client is already in the process of connecting to billing service.");
    public static final a_2 f = new a_2(-2, "Client does not support extra params.");
    public static final a_2 g = new a_2(5, "Invalid purchase token.");
    public static final a_2 i = new a_2(0, "");
    public static final a_2 j = new a_2(-1, "Service connection is disconnected.");
    public static final a_2 k = new a_2(-3, "Timeout communicating with service.");
    public static final a_2 l = new a_2(-2, "Client does not support subscriptions.");
    public static final a_2 m = new a_2(-2, "Client does not support multi-item purchases.");
    public static final a_2 n = new a_2(-2, "Client does not support offer_id_token.");
    public static final a_2 o = new a_2(-2, "Client does not support ProductDetails.");
    public static final a_2 q = new a_2(5, "No purchases updated listener is set.");

    private b_2() {
    }

    public static a_2 a(String debugMessage, int responseCode) {
        return new a_2(responseCode, debugMessage);
    }
}
