// Stand-in for Play Billing's Purchase (com.android.billingclient.api), read from the store's purchase JSON.
package com.android.billingclient.api;

import androidx.appcompat.widget.m;

import org.json.JSONObject;

public final class Purchase {
    /** The purchase JSON. */
    public final JSONObject c;

    public Purchase(JSONObject json) {
        this.c = json;
    }

    /** The account identifiers the purchase was made with; null when it has none. */
    public m a() {
        String accountId = c.optString("obfuscatedAccountId");
        if (accountId.isEmpty()) {
            return null;
        }
        return new m(accountId);
    }
}
