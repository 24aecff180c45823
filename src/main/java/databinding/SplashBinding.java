/*
 * Holds the root layout of the splash screen and the views inside it as final fields, set once by
 * the constructor and then only read. The class looks nothing up, so each field is exactly the
 * view the caller passed in. The splash code reads the permission page and its OK control from
 * these fields: AppStart waits until rlPermission is visible and then clicks llPermissionOk.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The views of activity_splash that SplashActivity uses, in id-name order after the root.
 */
public final class SplashBinding {
    public final RelativeLayout root;
    public final ImageView ivSplash;
    /**
     * The tap goes to this layout, not to tvPermissionOk: AppStart clicks llPermissionOk and only
     * prints the text of tvPermissionOk.
     */
    public final LinearLayout llPermissionOk;
    public final RelativeLayout rlPermission;
    public final TextView tvPermissionChooseContent;
    public final TextView tvPermissionChooseDescribed;
    public final TextView tvPermissionChooseName;
    public final TextView tvPermissionOk;
    public final TextView tvPermissionPageTitle;
    public final TextView tvPermissionReferenceChoose;
    public final TextView tvPermissionReferenceRequire;
    public final TextView tvPermissionRequireContent;
    public final TextView tvPermissionRequireDescribed;
    public final TextView tvPermissionRequireName;

    /**
     * Nothing checks the order of the arguments, and a null argument is stored as null. The many
     * TextView parameters share one type, so two of them passed in the wrong order still compile
     * and bind the wrong views.
     */
    public SplashBinding(RelativeLayout root, ImageView ivSplash, LinearLayout llPermissionOk, RelativeLayout rlPermission,
                         TextView tvPermissionChooseContent, TextView tvPermissionChooseDescribed,
                         TextView tvPermissionChooseName, TextView tvPermissionOk, TextView tvPermissionPageTitle,
                         TextView tvPermissionReferenceChoose, TextView tvPermissionReferenceRequire,
                         TextView tvPermissionRequireContent, TextView tvPermissionRequireDescribed,
                         TextView tvPermissionRequireName) {
        this.root = root;
        this.ivSplash = ivSplash;
        this.llPermissionOk = llPermissionOk;
        this.rlPermission = rlPermission;
        this.tvPermissionChooseContent = tvPermissionChooseContent;
        this.tvPermissionChooseDescribed = tvPermissionChooseDescribed;
        this.tvPermissionChooseName = tvPermissionChooseName;
        this.tvPermissionOk = tvPermissionOk;
        this.tvPermissionPageTitle = tvPermissionPageTitle;
        this.tvPermissionReferenceChoose = tvPermissionReferenceChoose;
        this.tvPermissionReferenceRequire = tvPermissionReferenceRequire;
        this.tvPermissionRequireContent = tvPermissionRequireContent;
        this.tvPermissionRequireDescribed = tvPermissionRequireDescribed;
        this.tvPermissionRequireName = tvPermissionRequireName;
    }
}
