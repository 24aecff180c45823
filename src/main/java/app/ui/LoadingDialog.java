package app.ui;

import android.app.Dialog;
import android.content.Context;

/**
 * The loading dialog that the cancel listeners close; nothing in this build opens one.
 */
public final class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context);
    }
}
