// Stand-in for Play Billing's BillingResult (g1.f_2): response code and debug message.
package g1;

public final class f_2 {
    public int a;
    public String b = "";

    public f_2() {
    }

    public f_2(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
