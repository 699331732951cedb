// Stand-in for the UMP SDK's ConsentRequestParameters (com.google.android.ump, not served).
package consent;

public final class ConsentRequest extends x6.c_2 {
    public ConsentRequest(Builder builder) {
    }

    public static final class Builder {
    }
}
