// Stand-in for Play Billing's BillingBroadcastManager (not served).
package y2;

public final class BroadcastManager {
    public final Object s;

    public BroadcastManager(i_2 listener) {
        this.s = new v_2(listener);
    }

    /** destroy */
    public void f() {
    }
}
