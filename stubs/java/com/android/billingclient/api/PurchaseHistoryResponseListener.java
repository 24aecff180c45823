// Stand-in for Play Billing's PurchaseHistoryResponseListener (com.android.billingclient.api).
package com.android.billingclient.api;

import java.util.List;

public interface PurchaseHistoryResponseListener {
    void onPurchaseHistoryResponse(g1.f_2 billingResult, List<PurchaseHistoryRecord> list);
}
