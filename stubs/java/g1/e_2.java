// Stand-in for Play Billing's BillingFlowParams (g1.e_2) and its nested params, as the app fills them.
package g1;

import java.util.ArrayList;

public final class e_2 {
    public boolean a;
    /** Account id. */
    public String b;
    /** Profile id. */
    public String c;
    public b_2 d;
    public f5.s_2 e;
    public ArrayList f;
    public boolean g;

    /** ProductDetailsParams. */
    public static final class a_2 {
        public final j_2 a;
        /** Offer token. */
        public final String b;

        public a_2(a_3 builder) {
            this.a = builder.a;
            this.b = builder.b;
        }

        /** ProductDetailsParams.Builder. */
        public static final class a_3 {
            public j_2 a;
            public String b;
        }
    }

    /** SubscriptionUpdateParams. */
    public static final class b_2 {
        public String a;
        public int b;
    }
}
