// Stand-in for the Facebook SDK's shared login result handler (p3.k_2): hands the result to the login manager.
package p3;

import android.content.Intent;

import callbacks.CallbackRegistry;

public final class k_2 implements CallbackRegistry.CallbackHandler {
    public final l_2 manager;

    public k_2(l_2 manager) {
        this.manager = manager;
    }

    @Override
    public void onActivityResult(int resultCode, Intent data) {
        manager.onActivityResult(resultCode, data, null);
    }
}
