// Stand-in for Play Billing's BillingClientImpl (g1.a_2): connection state, features and the requests this app makes, answered by PlayStore.
package g1;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.PlayStore;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import org.json.JSONObject;

public final class a_2 extends a {
    /** Connection state: 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int a;
    /** Library version, sent with each request. */
    public final String b = "6.0.1";
    /** Answers go to listeners on the main thread. */
    public final Handler c = new Handler(Looper.getMainLooper());
    /** Holds the purchases-updated receiver. */
    public final BroadcastManager d;
    public final Context e;
    public ServiceConnection g;
    /** Features of the connected store, set by s_2; p is the pending-purchases choice given here. */
    public boolean h, j, k, l, m, n, o, p, q;

    public a_2(boolean enablePendingPurchases, Context context, k_2 listener) {
        this.e = context.getApplicationContext();
        this.p = enablePendingPurchases;
        this.d = new BroadcastManager(this.e, listener);
    }

    public boolean q1() {
        return a == 2;
    }

    /** Consumes the purchase with the params' token. */
    public ConsumeResult a(g_2 params) {
        return new ConsumeResult(q1() ? PlayStore.consume(params.a) : u_2.h);
    }

    public Handler s1() {
        return c;
    }

    /** Logs a failed purchase flow; the caller hands the result to its own listener, so it is not reported again. */
    public void t1(f_2 result) {
        f5.i_2.f("BillingClient", "Purchase flow failed: " + result.a + " " + result.b);
    }

    /** The result when a request could not be started. */
    public f_2 u1() {
        return u_2.h;
    }

    /**
     * Runs a request. The in-process store answers at once, so the task is done before any time
     * limit and onTimeout is never needed.
     */
    public Future v1(Callable task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        FutureTask future = new FutureTask(task);
        future.run();
        return future;
    }

    /** Details of the products the store knows; unknown products are left out of the list. */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        f_2 result = q1() ? u_2.g : u_2.h;
        ArrayList<j_2> details = new ArrayList<>();
        if (q1()) {
            for (QueryProductDetailsParams.Product product : params.productList) {
                JSONObject json = PlayStore.productDetails(product.productId);
                if (json != null) {
                    details.add(new j_2(json));
                }
            }
        }
        c.post(() -> listener.onProductDetailsResponse(result, details));
    }
}
