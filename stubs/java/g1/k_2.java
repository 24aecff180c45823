// Stand-in for Play Billing's PurchasesUpdatedListener (g1.k_2).
package g1;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface k_2 {
    void a(f_2 billingResult, List<Purchase> purchases);
}
