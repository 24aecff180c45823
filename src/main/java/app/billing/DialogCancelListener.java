/*
 * Handles a dialog being cancelled by running one of three actions, chosen by the integer kind
 * fixed at construction; the owner is cast to whatever type that kind needs.
 */
package app.billing;

import android.app.Activity;
import android.content.DialogInterface;

import com.velrito.SplashActivity;

import app.ui.LoadingDialog;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {

    public final int kind;
    public final Object owner;

    public DialogCancelListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Kinds 0 and 1 need a SplashActivity owner and every other value needs a LoadingDialog; a
        // mismatched owner throws ClassCastException here.
        switch (kind) {
            case 0: {
                SplashActivity activity = (SplashActivity) this.owner;
                dialog.dismiss();
                activity.startMain();
                return;
            }
            case 1: {
                Activity activity = (SplashActivity) this.owner;
                dialog.dismiss();
                activity.finish();
                return;
            }
            default: {
                LoadingDialog loadingDialog = (LoadingDialog) this.owner;
                loadingDialog.cancel();
                return;
            }
        }
    }
}
