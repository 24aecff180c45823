// Stand-in for Play Billing's request task (g1.p_2): kind 0 purchases, kind 1 purchase history, kind 2 the buy request.
package g1;

import com.android.billingclient.api.PlayStore;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;
import java.util.concurrent.Callable;

public final class p_2 implements Callable<Object> {
    private final a_2 client;
    private final String first;
    private final Object second;
    private final int kind;

    /** (client, product type, listener, 0 or 1) or (client, product id, product type, 2). */
    public p_2(a_2 client, String first, Object second, int kind) {
        this.client = client;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object call() {
        // Both listener answers carry the OK result here; Play Billing passes on the store's own
        // response code, which can be an error.
        switch (kind) {
            case 0: {
                List<Purchase> purchases = PlayStore.purchases();
                client.c.post(() -> ((PurchasesResponseListener) second).onPurchasesResponse(u_2.g, purchases));
                return null;
            }
            case 1: {
                List<PurchaseHistoryRecord> history = PlayStore.history();
                client.c.post(() -> ((PurchaseHistoryResponseListener) second).onPurchaseHistoryResponse(u_2.g, history));
                return null;
            }
            default:
                return PlayStore.buy(first);
        }
    }
}
