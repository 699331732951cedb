// Stand-in for Play Billing's purchases-update receiver (not served): holds the app's listener.
package y2;

public final class v_2 {
    public final i_2 a;

    public v_2(i_2 listener) {
        this.a = listener;
    }
}
