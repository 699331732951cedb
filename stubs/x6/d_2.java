// Stand-in for the UMP SDK's FormError (com.google.android.ump, not served).
package x6;

public final class d_2 {
    public final int a;
    public final String b;

    public d_2(int errorCode, String message) {
        this.a = errorCode;
        this.b = message;
    }
}
