// Stand-in for Tapjoy's Tapjoy (com.tapjoy), the calls this app makes.
package com.tapjoy;

public final class Tapjoy {
    public static TJPlacement getPlacement(String placementName, TJPlacementListener listener) {
        return new TJPlacement(placementName, listener);
    }
}
