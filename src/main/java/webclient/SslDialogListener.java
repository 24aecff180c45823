package webclient;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

/**
 * Buttons of the SSL-error dialog: kind 0 goes on loading the page, kind 1 cancels it.
 */
public final class SslDialogListener implements DialogInterface.OnClickListener {
    public final SslErrorHandler handler;
    public final int kind;

    public SslDialogListener(SslErrorHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (kind == 0) {
            handler.proceed();
        } else {
            handler.cancel();
        }
    }
}
