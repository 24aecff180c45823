// Stand-in for Play Billing's buy request with extra params (g1.m): the store's answer Bundle.
package g1;

import android.os.Bundle;

import com.android.billingclient.api.PlayStore;

import java.util.concurrent.Callable;

public final class m implements Callable<Bundle> {
    private final String productId;

    public m(a_2 client, int apiVersion, String productId, String productType, e_2 flowParams, Bundle extras) {
        this.productId = productId;
    }

    @Override
    public Bundle call() {
        return PlayStore.buy(productId);
    }
}
