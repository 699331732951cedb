// Stand-in for Play Billing's QueryProductDetailsParams (not served).
package y2;

import com.google.android.gms.internal.play_billing.e_2;

public final class j_2 {
    public final e_2 a;

    public j_2(a_2 builder) {
        this.a = builder.a;
    }

    /** Builder */
    public static final class a_2 {
        public e_2 a;
    }

    /** Product */
    public static final class b_2 {
        public final String a;
        public final String b;

        public b_2(a_2 builder) {
            this.a = builder.a;
            this.b = builder.b;
        }

        /** Builder: product id a, product type b */
        public static final class a_2 {
            public String a;
            public String b;
        }
    }
}
