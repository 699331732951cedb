package ads.interstitial;

/**
 * The interstitial manager as the container keeps it for the screens, which use it as an
 * InterstitialManager.
 */
public interface AdManager extends InterstitialManager {
}
