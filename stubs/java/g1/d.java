// Stand-in for Play Billing's BillingClientStateListener (g1.d): setup finished, disconnected.
package g1;

public interface d {
    void a(f_2 billingResult);

    void b();
}
