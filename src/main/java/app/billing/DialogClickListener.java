/*
 * Turns a dialog button press into navigation: loading a URL inside the app's own page, opening it
 * in an external app, or, for a version dialog on the splash screen, choosing between leaving for
 * the version's address and continuing. The kind field selects the branch and fixes how owner and
 * payload are cast.
 */
package app.billing;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.velrito.SplashActivity;
import com.velrito.data.VersionData;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final Object owner;
    public final Object payload;

    /**
     * Shortcut for kind 1, which opens url in an external app.
     */
    public DialogClickListener(WebJsBridge bridge, String url) {
        kind = 1;
        payload = url;
        owner = bridge;
    }

    public DialogClickListener(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                WebJsBridge bridge = (WebJsBridge) owner;
                String url = (String) payload;
                bridge.activity.loadUrl(url);
                return;
            }
            case 1: {
                String url = (String) payload;
                WebJsBridge bridge = (WebJsBridge) owner;
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                bridge.activity.startActivity(intent);
                return;
            }
            default: {
                // In this branch the owner is the VersionData and the payload is the
                // SplashActivity, the reverse of the layout the other kinds use.
                VersionData data = (VersionData) this.owner;
                SplashActivity activity = (SplashActivity) this.payload;
                String url = data.address;
                // which holds DialogInterface button constants. Positive (-1) and neutral (-3)
                // both open data.address externally and finish the activity. Negative (-2)
                // dismisses and continues to the main screen. Any other value returns without
                // dismissing.
                if (which != -3) {
                    if (which != -2) {
                        if (which == -1) {
                            dialog.dismiss();
                            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                            activity.finish();
                            return;
                        }
                        return;
                    }
                    dialog.dismiss();
                    activity.startMain();
                    return;
                }
                dialog.dismiss();
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                activity.finish();
                return;
            }
        }
    }
}
