// Stand-in for Play Billing's ConsumeParams (g1.g_2): the purchase token.
package g1;

public final class g_2 {
    public String a;
}
