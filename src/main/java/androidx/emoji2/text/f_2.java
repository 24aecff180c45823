package androidx.emoji2.text;

import android.app.AlertDialog;

import app.billing.WebJsBridge;

/**
 * jsConfirm's dialog (project code despite the package): the page's message with a single ok
 * button, shown on the main thread.
 */
public final class f_2 implements Runnable {
    public final String ok;
    public final String message;
    public final WebJsBridge bridge;

    public f_2(String ok, String message, WebJsBridge bridge, int kind) {
        this.ok = ok;
        this.message = message;
        this.bridge = bridge;
    }

    @Override
    public final void run() {
        new AlertDialog.Builder(bridge.activity)
                .setMessage(message)
                .setPositiveButton(ok, null)
                .show();
    }
}
