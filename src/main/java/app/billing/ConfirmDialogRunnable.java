package app.billing;

import android.app.AlertDialog;

/**
 * jsConfirm's dialog: the page's message with a single ok button, shown on the main thread.
 */
public final class ConfirmDialogRunnable implements Runnable {
    public final String ok;
    public final String message;
    public final WebJsBridge bridge;

    public ConfirmDialogRunnable(String ok, String message, WebJsBridge bridge, int kind) {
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
