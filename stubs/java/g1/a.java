// Stand-in for Play Billing's BillingClient (g1.a), the abstract base of the client g1.a_2.
package g1;

public abstract class a {
}
