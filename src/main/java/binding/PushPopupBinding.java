package binding;

import android.view.View;
import android.widget.TextView;

import com.velrito.bomtoon.tw.R;

/**
 * View binding of the push-permission popup: the root view and its agree, deny and close buttons.
 */
public final class PushPopupBinding {
    public final View root;
    public final TextView tvAgree;
    public final TextView tvDeny;
    public final TextView tvClose;

    public PushPopupBinding(View root) {
        this.root = root;
        this.tvAgree = root.findViewById(R.id.tv_push_agree);
        this.tvDeny = root.findViewById(R.id.tv_push_deny);
        this.tvClose = root.findViewById(R.id.tv_push_close);
    }
}
