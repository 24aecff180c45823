// Stand-in for Play Billing's SkuDetails (com.android.billingclient.api); the app only casts to it.
package com.android.billingclient.api;

public final class SkuDetails {
}
