// Stand-in for Play Billing's PurchaseHistoryRecord (com.android.billingclient.api), read from the store's record JSON.
package com.android.billingclient.api;

import org.json.JSONObject;

public final class PurchaseHistoryRecord {
    /** The record JSON. */
    public final JSONObject c;

    public PurchaseHistoryRecord(JSONObject json) {
        this.c = json;
    }
}
