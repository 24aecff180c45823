// Stand-in for the Google Play Store's billing service: an in-process store of products and purchases that answers unpaid.
package com.android.billingclient.api;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

/**
 * The store knows only the products a test adds, and owns no purchase until a test adds one;
 * its buy screen (ProxyBillingActivity) completes nothing. Consuming an owned purchase removes it;
 * the purchase history keeps every purchase, newest first.
 */
public final class PlayStore {
    private static final Map<String, JSONObject> products = new LinkedHashMap<>();
    private static final List<JSONObject> owned = new ArrayList<>();
    private static final List<JSONObject> history = new ArrayList<>();

    /** Makes a one-time product ("inapp") known to the store. */
    public static void addProduct(String productId) {
        Map<String, Object> json = new HashMap<>();
        json.put("productId", productId);
        json.put("type", "inapp");
        json.put("detailsToken", UUID.randomUUID().toString());
        json.put("offerToken", UUID.randomUUID().toString());
        products.put(productId, new JSONObject(json));
    }

    /**
     * Adds an owned, unacknowledged purchase of the product made with the given account id (the
     * app uses its trade id), and returns its purchase token.
     */
    public static String addPurchase(String productId, String accountId) {
        String token = UUID.randomUUID().toString();
        Map<String, Object> json = new HashMap<>();
        json.put("orderId", "order-" + (history.size() + 1));
        json.put("productId", productId);
        json.put("purchaseState", 0);
        json.put("purchaseToken", token);
        json.put("acknowledged", false);
        json.put("obfuscatedAccountId", accountId);
        owned.add(new JSONObject(json));
        Map<String, Object> record = new HashMap<>();
        record.put("purchaseToken", token);
        history.add(0, new JSONObject(record));
        return token;
    }

    /** Forgets every product, purchase and history record. */
    public static void clear() {
        products.clear();
        owned.clear();
        history.clear();
    }

    /** The product's details, or null for a product the store does not know. */
    public static JSONObject productDetails(String productId) {
        return products.get(productId);
    }

    public static List<Purchase> purchases() {
        List<Purchase> list = new ArrayList<>();
        for (JSONObject json : owned) {
            list.add(new Purchase(json));
        }
        return list;
    }

    public static List<PurchaseHistoryRecord> history() {
        List<PurchaseHistoryRecord> list = new ArrayList<>();
        for (JSONObject json : history) {
            list.add(new PurchaseHistoryRecord(json));
        }
        return list;
    }

    /** The answer to a buy request: 4 for an unknown product, 7 when it is owned, else 0. */
    public static Bundle buy(String productId) {
        Bundle answer = new Bundle();
        if (!products.containsKey(productId)) {
            answer.putInt("RESPONSE_CODE", 4);
            answer.putString("DEBUG_MESSAGE", "Item is not available for purchase.");
        } else if (owns(productId)) {
            answer.putInt("RESPONSE_CODE", 7);
            answer.putString("DEBUG_MESSAGE", "Item is already owned.");
        } else {
            answer.putInt("RESPONSE_CODE", 0);
        }
        return answer;
    }

    /** Consumes the owned purchase with this token: 0 and it is gone, or 8 when none is owned. */
    public static g1.f_2 consume(String token) {
        for (JSONObject json : owned) {
            if (json.optString("purchaseToken").equals(token)) {
                owned.remove(json);
                return g1.u_2.g;
            }
        }
        return new g1.f_2(8, "Item is not owned by the user.");
    }

    private static boolean owns(String productId) {
        for (JSONObject json : owned) {
            if (json.optString("productId").equals(productId)) {
                return true;
            }
        }
        return false;
    }
}
