/*
 * Routes a view click by the kind fixed at construction. Kind 0 asks the splash screen to request
 * storage permission, and any other kind cancels a loading dialog.
 */
package app.billing;

import android.view.View;

import com.velrito.SplashActivity;

import app.ui.LoadingDialog;

public final class ViewClickListener implements View.OnClickListener {

    public final int kind;
    public final Object owner;

    public ViewClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // The owner must be a SplashActivity for kind 0 and a LoadingDialog otherwise, or the cast
        // throws.
        switch (kind) {
            case 0: {
                SplashActivity activity = (SplashActivity) this.owner;
                activity.requestStoragePermission();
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
