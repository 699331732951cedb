// Stand-in for the Google Mobile Ads SDK's LoadAdError (AdMob, not served).
package adsapi;

public final class AdLoadError extends AdError {
    public AdLoadError(int code, String message) {
        super(code, message);
    }
}
