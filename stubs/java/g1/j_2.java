// Stand-in for Play Billing's ProductDetails (g1.j_2), read from the store's product JSON.
package g1;

import org.json.JSONObject;

public final class j_2 {
    public final JSONObject b;
    /** Product id. */
    public final String c;
    /** Product type. */
    public final String d;
    /** Details token. */
    public final String f;
    private final Offer offer;

    public j_2(JSONObject json) {
        this.b = json;
        this.c = json.optString("productId");
        this.d = json.optString("type");
        this.f = json.optString("detailsToken");
        this.offer = new Offer(json.optString("offerToken"));
    }

    /** The one-time purchase offer. */
    public Offer a() {
        return offer;
    }

    public static final class Offer {
        /** Offer token. */
        public final String a;

        public Offer(String a) {
            this.a = a;
        }
    }
}
