// Stand-in for the Google Mobile Ads SDK's AdRequest (AdMob, not served).
package adsapi;

public final class AdRequest {
    /**
     * The builder is ignored, so nothing set on it reaches the request.
     */
    public AdRequest(Builder builder) {
    }

    public static final class Builder {
    }
}
