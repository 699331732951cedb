// Stand-in for Play Billing's AcknowledgePurchaseParams (not served).
package y2;

public final class a_2 {
    public String a;

    /** Builder */
    public static final class a_3 {
        public String a;
    }
}
