// Stand-in for the Facebook SDK's login result handler (p3.j_2): hands the result to the login manager and the callback.
package p3;

import android.content.Intent;

import callbacks.CallbackRegistry;
import fblogin.FacebookLoginResult;
import fbsdk.SdkCallback;

public final class j_2 implements CallbackRegistry.CallbackHandler {
    public final l_2 manager;
    public final SdkCallback<FacebookLoginResult> callback;

    public j_2(l_2 manager, SdkCallback<FacebookLoginResult> callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onActivityResult(int resultCode, Intent data) {
        manager.onActivityResult(resultCode, data, callback);
    }
}
