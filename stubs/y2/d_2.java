// Stand-in for Play Billing's BillingFlowParams (not served).
package y2;

import com.google.android.gms.internal.play_billing.e_2;

import java.util.ArrayList;

public final class d_2 {
    public boolean a;
    public String b;
    public String c;
    public b_2 d;
    public e_2 e;
    public ArrayList f;
    public boolean g;

    /** ProductDetailsParams: product a, offer token b */
    public static final class a_2 {
        public final f_2 a;
        public final String b;

        public a_2(a_3 builder) {
            this.a = builder.a;
            this.b = builder.b;
        }

        /** Builder */
        public static final class a_3 {
            public f_2 a;
            public String b;
        }
    }

    /** SubscriptionUpdateParams */
    public static final class b_2 {
        public String a;
        public String b;
        public int c;
        public int d;
    }
}
