// Stand-in for Tapjoy's TJPlacementListener (com.tapjoy), the calls this app makes.
package com.tapjoy;

public interface TJPlacementListener {
    void onClick(TJPlacement placement);

    void onContentDismiss(TJPlacement placement);

    void onContentReady(TJPlacement placement);

    void onContentShow(TJPlacement placement);

    void onPurchaseRequest(TJPlacement placement, TJActionRequest request, String productId);

    void onRequestFailure(TJPlacement placement, TJError error);

    void onRequestSuccess(TJPlacement placement);

    void onRewardRequest(TJPlacement placement, TJActionRequest request, String itemId, int quantity);
}
