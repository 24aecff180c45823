// Stand-in for Play Billing's consume result (the return type of g1.a_2.a(g1.g_2)).
package g1;

public final class ConsumeResult {
    public final f_2 a;

    public ConsumeResult(f_2 a) {
        this.a = a;
    }
}
