/*
 * Chooses how billing continues after an inquiry request. A completed inquiry hands its data to
 * the purchase history query, and a failed one falls back to a query keyed by the message given at
 * construction.
 */
package app.billing;

import com.velrito.MainActivity;
import com.velrito.data.InquiryData;

import app.api.coroutine.InquiryCallback;

public final class InquiryResultHandler implements InquiryCallback {

    public final MainActivity activity;
    public final String message;

    public InquiryResultHandler(MainActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void onComplete(InquiryData data) {
        BillingManager bm = this.activity.billingManager;
        bm.queryPurchaseHistory(data);
    }

    @Override
    public final void onFail() {
        BillingManager bm = this.activity.billingManager;
        bm.queryPurchasesByTrade(this.message);
    }

    /**
     * Neither the request nor the reserve notification needs any action here.
     */
    @Override
    public final void onRequest() {
    }

    @Override
    public final void onReserve() {
    }
}
