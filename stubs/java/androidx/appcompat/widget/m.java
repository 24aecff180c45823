// Stand-in for Play Billing's AccountIdentifiers (here under androidx.appcompat.widget), the field this app reads.
package androidx.appcompat.widget;

public class m {
    // The account id the purchase flow set (the trade id).
    public final String b;

    public m(String b) {
        this.b = b;
    }
}
