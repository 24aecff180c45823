// Stand-in for Play Billing's service connection (g1.s_2): the store's service is bound, so the client is ready.
package g1;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class s_2 implements ServiceConnection {
    private final a_2 client;
    private final d listener;

    public s_2(a_2 client, d listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        client.a = 2;
        // The store supports subscriptions, extra params, pending purchases, offer tokens,
        // package names, multi-item purchases and ProductDetails; not alternative billing.
        client.h = client.j = client.k = client.l = client.m = client.n = client.o = true;
        listener.a(u_2.g);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.a = 0;
        listener.b();
    }
}
