// Stand-in for Play Billing's time-out answer (g1.n_2): kind 3 for a history request, 0 for a purchases request.
package g1;

import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;

public final class n_2 implements Runnable {
    private final Object listener;
    private final int kind;

    public n_2(Object listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            ((PurchaseHistoryResponseListener) listener).onPurchaseHistoryResponse(u_2.i, null);
        } else {
            ((PurchasesResponseListener) listener).onPurchasesResponse(u_2.i, f5.b_2.e);
        }
    }
}
