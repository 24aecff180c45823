/*
 * Runs the launch screen. onCreate binds the layout by hand, installs a crash handler and loads
 * the splash drawable with Glide, either as a still image or as an animation, depending on
 * AppInfo.appType. initRetrofit asks a content host for a domain and keeps asking until a usable
 * one comes back. requestDomain then stores that domain in AppInfo.domainUrl and calls
 * fetchLocalizedText, which loads the localized texts in a coroutine and hands the result to
 * SplashLoginCallback. showPermissionPage either fills and shows the on-screen permission page or
 * goes straight to requestStoragePermission, which gives permissionListener to the TedPermission
 * screen. Once permissions are settled, checkVersion either shows an update dialog or calls
 * startMain to open MainActivity, and the steps share the binding, the static AppInfo values and
 * the "preferences" SharedPreferences file.
 */
package com.velrito;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.core.app.ActivityCompat;

import com.appsflyer.AppsFlyerLib;
import com.velrito.data.Common;
import com.velrito.data.DomainVO;
import com.velrito.data.ErrorMsg;
import com.velrito.data.LocalizedText;
import com.velrito.data.Update;
import com.velrito.data.VersionData;
import com.velrito.retrofit.ApiService;
import com.bumptech.glide.m;
import com.bumptech.glide.n_2;
import com.gun0912.tedpermission.TedPermissionActivity;
import com.squareup.moshi.Moshi;

import common.BaseActivity;

import e9.i_2;

import app.billing.CrashHandler;
import app.billing.DialogCancelListener;
import app.billing.DialogClickListener;
import app.billing.SplashLoginCallback;
import app.billing.ViewClickListener;

import databinding.SplashBinding;

import config.AppInfo;
import config.AppTypeMapping;

import ui.DialogHelper;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;

import k2.f_2;

import app.api.coroutine.ApiProvider;
import app.api.coroutine.LocalizedTextCoroutine;
import app.api.coroutine.VersionCheckCallback;
import app.api.coroutine.VersionCheckCoroutine;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import nb.a0_2;
import nb.d;

import qb.s_2;


/**
 * Most steps here start from callbacks: Retrofit, coroutine, permission and dialog listeners. The
 * order is therefore set by network replies and user choices, not by a single method.
 */
public final class SplashActivity extends BaseActivity {
    public static final int CLASS_INIT_MARKER;
    /**
     * Holds every view the splash uses. It stays null until onCreate assigns it, so each use goes
     * through Intrinsics.checkNotNull and would throw a NullPointerException if reached earlier.
     */
    public SplashBinding binding;
    /**
     * bitmapListener supplies a BitmapLoadListener and gifListener a GifLoadListener. Each is built by its
     * initializer's invoke(), and onCreate uses exactly one of them for the splash image.
     */
    public final Lazy glideManager;
    public final Lazy bitmapListener;
    public final Lazy gifListener;
    /**
     * requestStoragePermission passes this to the permission screen. Its a() either requests
     * notifications (API 33 and above) or closes the permission page and moves on to checkVersion.
     * Its b() only closes the splash.
     */
    public final e9.b_2 permissionListener;

    static {
        CLASS_INIT_MARKER = 0;
    }

    /**
     * Only sets up the three lazy initializers and the permission listener. No view, network or
     * preference is touched until onCreate runs.
     */
    public SplashActivity() {
        final class GlideManagerInitializer extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                SplashActivity activity = SplashActivity.this;
                if (activity == null) {
                    throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                }
                return com.bumptech.glide.c_2.b(activity).f.c(activity);
            }

            /**
             * super(0) declares arity zero, which matches Function0.invoke() taking no arguments.
             * The two initializers below follow the same pattern.
             */
            public GlideManagerInitializer() {
                super(0);
            }
        }
        GlideManagerInitializer glideManagerInitializer = new GlideManagerInitializer();
        // LazyKt.lazy defers the Glide lookup until glideManager.getValue() is first called in
        // onCreate, after super.onCreate has run, and then caches the result for later calls.
        glideManager = LazyKt.lazy(glideManagerInitializer);
        final class BitmapListenerInitializer extends Lambda implements Function0 {
            public BitmapListenerInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Created once, the first time bitmapListener.getValue() is called, and bound to
                // this activity.
                return new BitmapLoadListener(SplashActivity.this);
            }
        }
        BitmapListenerInitializer bitmapListenerInitializer = new BitmapListenerInitializer();
        bitmapListener = LazyKt.lazy(bitmapListenerInitializer);
        final class GifListenerInitializer extends Lambda implements Function0 {
            public GifListenerInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new GifLoadListener(SplashActivity.this);
            }
        }
        GifListenerInitializer gifListenerInitializer = new GifListenerInitializer();
        gifListener = LazyKt.lazy(gifListenerInitializer);
        permissionListener = new e9.b_2() {
            @Override
            public final void a() {
                int sdkInt = Build.VERSION.SDK_INT;
                SplashActivity activity = SplashActivity.this;
                // On API 33 and above, notifications need their own runtime grant, so this
                // requests POST_NOTIFICATIONS with request code 200. onRequestPermissionsResult
                // matches that code and then does the same work as the else branch here.
                if (33 <= sdkInt) {
                    ActivityCompat.d(activity, new String[]{"android.permission.POST_NOTIFICATIONS"}, 200);
                } else {
                    // Below API 33 there is nothing further to request, so the permission page is
                    // hidden and the flow continues at once.
                    SplashBinding binding = activity.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.rlPermission.setVisibility(View.GONE);
                    int appType = AppInfo.appType;
                    // App types 1 and 2 set is_not_first_start to true, type 3 sets is_first_open
                    // to false, and any other type writes nothing. onRequestPermissionsResult
                    // writes the same keys, so the two places must change together.
                    if (1 != appType && 2 != appType) {
                        if (3 == appType) {
                            SharedPreferences sharedPreferences = activity.getSharedPreferences("preferences", MODE_PRIVATE);
                            sharedPreferences.edit().putBoolean("is_first_open", false).apply();
                        }
                    } else {
                        SharedPreferences sharedPreferences = activity.getSharedPreferences("preferences", MODE_PRIVATE);
                        sharedPreferences.edit().putBoolean("is_not_first_start", true).apply();
                    }
                    // Moves on to the version check, which ends in either an update dialog, an
                    // error alert or startMain.
                    activity.checkVersion();
                }
            }

            @Override
            public final void b() {
                // b() only finishes the activity, so no version check runs on this path.
                SplashActivity.this.finish();
            }
        };
    }

    // Shows the permission page; its texts depend on the app type (mapping 3 or 4).
    public static final void showPermissionPage(SplashActivity activity) {
        // show_push_popup is set to true on every call, before any branching, so even app types
        // outside 1, 2 and 3 record it.
        SharedPreferences sharedPreferences = activity.getSharedPreferences("preferences", MODE_PRIVATE);
        sharedPreferences.edit().putBoolean("show_push_popup", true).apply();
        int appType = AppInfo.appType;
        // Types 1 and 2 see the explained permission page first. Type 3 skips the page and goes
        // straight to requestStoragePermission. Any other type does nothing more here.
        if (1 != appType && 2 != appType) {
            if (3 == appType) {
                // requestStoragePermission reads the localized texts through checkNotNull, so they
                // must already be loaded when type 3 reaches this line.
                activity.requestStoragePermission();
            }
        } else {
            SplashBinding titleBinding = activity.binding;
            Intrinsics.checkNotNull(titleBinding);
            int titleType = AppInfo.appType;
            // okIndex is declared here but used only for the OK label near the end. It keeps -1
            // when appType is 0.
            int okIndex = -1;
            int titleIndex;
            // Each text below repeats the same lookup. appType is 1-based, so the index is
            // AppTypeMapping.mapping[appType - 1], and appType 0 gives -1. Index 3 picks the first
            // text set, index 4 the second, and any other value leaves the field empty. For
            // example, appType 2 reads mapping[1]; if that entry holds 4, every field on the page
            // gets the second set.
            if (titleType == 0) {
                titleIndex = -1;
            } else {
                titleIndex = AppTypeMapping.mapping[titleType - 1];
            }
            // Starts empty, so the OK label stays blank unless the index is 3 or 4.
            String okText = "";
            String title = titleIndex != 3
                    ? titleIndex != 4 ? ""
                    : "\u0e01\u0e23\u0e38\u0e13\u0e32\u0e2d\u0e19\u0e38\u0e0d\u0e32\u0e15\u0e01\u0e32\u0e23\u0e40\u0e02\u0e49\u0e32\u0e16\u0e36\u0e07\u0e14\u0e31\u0e07\u0e15\u0e48\u0e2d\u0e44\u0e1b\u0e19\u0e35\u0e49\n\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e04\u0e27\u0e32\u0e21\u0e2a\u0e30\u0e14\u0e27\u0e01\u0e43\u0e19\u0e01\u0e32\u0e23\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19"
                    : "\u5141\u8a31READERAPP\u5b58\u53d6\u4ee5\u4e0b\u6b0a\u9650\uff0c\n\u60a8\u53ef\u4ee5\u9ad4\u9a57\u66f4\u5b8c\u6574\u7684\u670d\u52d9\uff01";
            // Both title variants contain an embedded \n, so the TextView shows the title on two
            // lines.
            titleBinding.tvPermissionPageTitle.setText(title);
            SplashBinding requireContentBinding = activity.binding;
            Intrinsics.checkNotNull(requireContentBinding);
            int requireContentType = AppInfo.appType;
            int requireContentIndex;
            if (requireContentType == 0) {
                requireContentIndex = -1;
            } else {
                requireContentIndex = AppTypeMapping.mapping[requireContentType - 1];
            }
            String requireContent = requireContentIndex != 3
                    ? requireContentIndex != 4 ? ""
                    : "\u0e2a\u0e34\u0e17\u0e18\u0e34\u0e4c\u0e43\u0e19\u0e01\u0e32\u0e23\u0e40\u0e02\u0e49\u0e32\u0e16\u0e36\u0e07 (\u0e08\u0e33\u0e40\u0e1b\u0e47\u0e19)"
                    : "\u5fc5\u9808\u5141\u8a31\u4e4b\u4f7f\u7528\u6b0a\u9650";
            // Same index rule as the title. An unmapped index leaves this label as an empty
            // string, not its layout default.
            requireContentBinding.tvPermissionRequireContent.setText(requireContent);
            SplashBinding requireNameBinding = activity.binding;
            Intrinsics.checkNotNull(requireNameBinding);
            int requireNameType = AppInfo.appType;
            int requireNameIndex;
            if (requireNameType == 0) {
                requireNameIndex = -1;
            } else {
                requireNameIndex = AppTypeMapping.mapping[requireNameType - 1];
            }
            String requireName = requireNameIndex != 3
                    ? requireNameIndex != 4 ? ""
                    : "\u0e1e\u0e37\u0e49\u0e19\u0e17\u0e35\u0e48\u0e08\u0e31\u0e14\u0e40\u0e01\u0e47\u0e1a"
                    : "\u5132\u5b58\u7a7a\u9593";
            // Sets the name line that sits under the required-permission heading.
            requireNameBinding.tvPermissionRequireName.setText(requireName);
            SplashBinding requireDescribedBinding = activity.binding;
            Intrinsics.checkNotNull(requireDescribedBinding);
            int requireDescribedType = AppInfo.appType;
            int requireDescribedIndex;
            if (requireDescribedType == 0) {
                requireDescribedIndex = -1;
            } else {
                requireDescribedIndex = AppTypeMapping.mapping[requireDescribedType - 1];
            }
            String requireDescribed = requireDescribedIndex != 3
                    ? requireDescribedIndex != 4 ? ""
                    : "\u0e01\u0e32\u0e23\u0e43\u0e0a\u0e49\u0e04\u0e38\u0e49\u0e01\u0e01\u0e35\u0e49\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e08\u0e14\u0e08\u0e33\u0e15\u0e2d\u0e19\u0e17\u0e35\u0e48\u0e2d\u0e48\u0e32\u0e19\u0e25\u0e48\u0e32\u0e2a\u0e38\u0e14"
                    : "\u5132\u5b58\u95b1\u89bd\u7d00\u9304\u53ca\u7d50\u5e33\u7d00\u9304\u4e4b\n\u7db2\u7ad9Cookie\u6642\u4f7f\u7528\u3002";
            // Only the index-3 variant contains a \n, so only that text wraps onto a second line
            // by force.
            requireDescribedBinding.tvPermissionRequireDescribed.setText(requireDescribed);
            SplashBinding chooseContentBinding = activity.binding;
            Intrinsics.checkNotNull(chooseContentBinding);
            int chooseContentType = AppInfo.appType;
            int chooseContentIndex;
            if (chooseContentType == 0) {
                chooseContentIndex = -1;
            } else {
                chooseContentIndex = AppTypeMapping.mapping[chooseContentType - 1];
            }
            String chooseContent = chooseContentIndex != 3
                    ? chooseContentIndex != 4 ? ""
                    : "\u0e2a\u0e34\u0e17\u0e18\u0e34\u0e4c\u0e43\u0e19\u0e01\u0e32\u0e23\u0e40\u0e02\u0e49\u0e32\u0e16\u0e36\u0e07 (\u0e40\u0e25\u0e37\u0e2d\u0e01)"
                    : "\u9078\u64c7\u5141\u8a31\u4e4b\u4f7f\u7528\u6b0a\u9650";
            // The choose-permission group gets the same three-part layout as the required group:
            // heading, name and description.
            chooseContentBinding.tvPermissionChooseContent.setText(chooseContent);
            SplashBinding chooseNameBinding = activity.binding;
            Intrinsics.checkNotNull(chooseNameBinding);
            int chooseNameType = AppInfo.appType;
            int chooseNameIndex;
            if (chooseNameType == 0) {
                chooseNameIndex = -1;
            } else {
                chooseNameIndex = AppTypeMapping.mapping[chooseNameType - 1];
            }
            String chooseName = chooseNameIndex != 3
                    ? chooseNameIndex != 4 ? "" : "\u0e01\u0e32\u0e23\u0e41\u0e08\u0e49\u0e07\u0e40\u0e15\u0e37\u0e2d\u0e19"
                    : "\u901a\u77e5";
            // Uses the same index rule. Any index other than 3 or 4 gives an empty label.
            chooseNameBinding.tvPermissionChooseName.setText(chooseName);
            SplashBinding chooseDescribedBinding = activity.binding;
            Intrinsics.checkNotNull(chooseDescribedBinding);
            int chooseDescribedType = AppInfo.appType;
            int chooseDescribedIndex;
            if (chooseDescribedType == 0) {
                chooseDescribedIndex = -1;
            } else {
                chooseDescribedIndex = AppTypeMapping.mapping[chooseDescribedType - 1];
            }
            String chooseDescribed = chooseDescribedIndex != 3
                    ? chooseDescribedIndex != 4 ? ""
                    : "\u0e08\u0e33\u0e40\u0e1b\u0e47\u0e19\u0e2b\u0e32\u0e01\u0e15\u0e49\u0e2d\u0e07\u0e01\u0e32\u0e23\u0e23\u0e31\u0e1a\u0e41\u0e08\u0e49\u0e07\u0e40\u0e15\u0e37\u0e2d\u0e19 \u2018\u0e42\u0e1b\u0e23\u0e42\u0e21\u0e0a\u0e31\u0e48\u0e19\u0e41\u0e25\u0e30\u0e2d\u0e35\u0e40\u0e27\u0e49\u0e19\u0e17\u0e4c\u2019"
                    : "\u63a5\u53d7\u884c\u92b7\u53ca\u6d3b\u52d5\u901a\u77e5\u6642\u4f7f\u7528\u3002";
            // Last plain-text field. The two reference texts below need HTML handling.
            chooseDescribedBinding.tvPermissionChooseDescribed.setText(chooseDescribed);
            SplashBinding referenceRequireBinding = activity.binding;
            Intrinsics.checkNotNull(referenceRequireBinding);
            int referenceRequireType = AppInfo.appType;
            // SDK_INT is read once here and reused by the reference-choose block below.
            int sdkInt = Build.VERSION.SDK_INT;
            CharSequence referenceRequire;
            // The two reference texts contain <b> and <br> tags, so they are parsed as HTML:
            // through g0.c_2.a on API 24 and above, and through the one-argument Html.fromHtml
            // below that. The parsed result carries styling, which is why the variable is a
            // CharSequence rather than a String.
            if (sdkInt >= 24) {
                int referenceIndex;
                if (referenceRequireType == 0) {
                    referenceIndex = -1;
                } else {
                    referenceIndex = AppTypeMapping.mapping[referenceRequireType - 1];
                }
                if (referenceIndex != 3) {
                    if (referenceIndex != 4) {
                        referenceRequire = "";
                    } else {
                        referenceRequire = g0.c_2.a("\u0e2b\u0e32\u0e01\u0e44\u0e21\u0e48\u0e2d\u0e19\u0e38\u0e0d\u0e32\u0e15<b>\u0e2a\u0e34\u0e17\u0e18\u0e34\u0e4c\u0e43\u0e19\u0e01\u0e32\u0e23\u0e40\u0e02\u0e49\u0e32\u0e16\u0e36\u0e07 (\u0e08\u0e33\u0e40\u0e1b\u0e47\u0e19)</b> \u0e14\u0e31\u0e07\u0e01\u0e25\u0e48\u0e32\u0e27 \u0e08\u0e30\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e43\u0e0a\u0e49\u0e1a\u0e23\u0e34\u0e01\u0e32\u0e23\u0e44\u0e14\u0e49");
                    }
                } else {
                    referenceRequire = g0.c_2.a("<b>\u5fc5\u9808\u5141\u8a31\u4e4b\u4f7f\u7528\u6b0a\u9650</b>\u9808\u5141\u8a31\u5b58\u53d6\u5f8c\u59cb\u80fd\u4f7f\u7528\u61c9\u7528\u7a0b\u5f0f\u670d\u52d9\u3002");
                }
            } else {
                int referenceIndex;
                if (referenceRequireType == 0) {
                    referenceIndex = -1;
                } else {
                    referenceIndex = AppTypeMapping.mapping[referenceRequireType - 1];
                }
                if (referenceIndex != 3) {
                    if (referenceIndex != 4) {
                        referenceRequire = "";
                    } else {
                        referenceRequire = Html.fromHtml("\u0e2b\u0e32\u0e01\u0e44\u0e21\u0e48\u0e2d\u0e19\u0e38\u0e0d\u0e32\u0e15<b>\u0e2a\u0e34\u0e17\u0e18\u0e34\u0e4c\u0e43\u0e19\u0e01\u0e32\u0e23\u0e40\u0e02\u0e49\u0e32\u0e16\u0e36\u0e07 (\u0e08\u0e33\u0e40\u0e1b\u0e47\u0e19)</b> \u0e14\u0e31\u0e07\u0e01\u0e25\u0e48\u0e32\u0e27 \u0e08\u0e30\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e43\u0e0a\u0e49\u0e1a\u0e23\u0e34\u0e01\u0e32\u0e23\u0e44\u0e14\u0e49");
                    }
                } else {
                    referenceRequire = Html.fromHtml("<b>\u5fc5\u9808\u5141\u8a31\u4e4b\u4f7f\u7528\u6b0a\u9650</b>\u9808\u5141\u8a31\u5b58\u53d6\u5f8c\u59cb\u80fd\u4f7f\u7528\u61c9\u7528\u7a0b\u5f0f\u670d\u52d9\u3002");
                }
            }
            // Sets the styled text. The empty-string fallback is also a valid CharSequence, so
            // setText accepts either result.
            referenceRequireBinding.tvPermissionReferenceRequire.setText(referenceRequire);
            SplashBinding referenceChooseBinding = activity.binding;
            Intrinsics.checkNotNull(referenceChooseBinding);
            int referenceChooseType = AppInfo.appType;
            CharSequence referenceChoose;
            // Reuses sdkInt from above. The branches mirror the reference-require block, with the
            // choose texts in place of the require texts.
            if (sdkInt >= 24) {
                int referenceIndex;
                if (referenceChooseType == 0) {
                    referenceIndex = -1;
                } else {
                    referenceIndex = AppTypeMapping.mapping[referenceChooseType - 1];
                }
                if (referenceIndex != 3) {
                    if (referenceIndex != 4) {
                        referenceChoose = "";
                    } else {
                        referenceChoose = g0.c_2.a("\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e2d\u0e19\u0e38\u0e0d\u0e32\u0e15<b>\u0e2a\u0e34\u0e17\u0e18\u0e34\u0e4c\u0e43\u0e19\u0e01\u0e32\u0e23\u0e40\u0e02\u0e49\u0e32\u0e16\u0e36\u0e07 (\u0e40\u0e25\u0e37\u0e2d\u0e01)</b> \u0e14\u0e31\u0e07\u0e01\u0e25\u0e48\u0e32\u0e27\u0e44\u0e14\u0e49\u0e43\u0e19\u0e20\u0e32\u0e22\u0e2b\u0e25\u0e31\u0e07<br>\u0e42\u0e14\u0e22\u0e2b\u0e32\u0e01\u0e44\u0e21\u0e48\u0e2d\u0e19\u0e38\u0e0d\u0e32\u0e15\u0e22\u0e31\u0e07\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e43\u0e0a\u0e49\u0e1a\u0e23\u0e34\u0e01\u0e32\u0e23\u0e44\u0e14\u0e49");
                    }
                } else {
                    referenceChoose = g0.c_2.a("<b>\u9078\u64c7\u5141\u8a31\u4e4b\u4f7f\u7528\u6b0a\u9650</b>\u5c07\u5728\u60a8\u4f7f\u7528\u8a72\u529f\u80fd\u6642\u5411\u60a8\u8acb\u6c42\u6388\u6b0a\u3002<br>\u82e5\u60a8\u62d2\u7d55\u6388\u6b0a\u8a72\u6b0a\u9650\uff0c\u61c9\u7528\u7a0b\u5f0f\u4ecd\u53ef\u6b63\u5e38\u4f7f\u7528\u3002");
                }
            } else {
                int referenceIndex;
                if (referenceChooseType == 0) {
                    referenceIndex = -1;
                } else {
                    referenceIndex = AppTypeMapping.mapping[referenceChooseType - 1];
                }
                if (referenceIndex != 3) {
                    if (referenceIndex != 4) {
                        referenceChoose = "";
                    } else {
                        referenceChoose = Html.fromHtml("\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e2d\u0e19\u0e38\u0e0d\u0e32\u0e15<b>\u0e2a\u0e34\u0e17\u0e18\u0e34\u0e4c\u0e43\u0e19\u0e01\u0e32\u0e23\u0e40\u0e02\u0e49\u0e32\u0e16\u0e36\u0e07 (\u0e40\u0e25\u0e37\u0e2d\u0e01)</b> \u0e14\u0e31\u0e07\u0e01\u0e25\u0e48\u0e32\u0e27\u0e44\u0e14\u0e49\u0e43\u0e19\u0e20\u0e32\u0e22\u0e2b\u0e25\u0e31\u0e07<br>\u0e42\u0e14\u0e22\u0e2b\u0e32\u0e01\u0e44\u0e21\u0e48\u0e2d\u0e19\u0e38\u0e0d\u0e32\u0e15\u0e22\u0e31\u0e07\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e43\u0e0a\u0e49\u0e1a\u0e23\u0e34\u0e01\u0e32\u0e23\u0e44\u0e14\u0e49");
                    }
                } else {
                    referenceChoose = Html.fromHtml("<b>\u9078\u64c7\u5141\u8a31\u4e4b\u4f7f\u7528\u6b0a\u9650</b>\u5c07\u5728\u60a8\u4f7f\u7528\u8a72\u529f\u80fd\u6642\u5411\u60a8\u8acb\u6c42\u6388\u6b0a\u3002<br>\u82e5\u60a8\u62d2\u7d55\u6388\u6b0a\u8a72\u6b0a\u9650\uff0c\u61c9\u7528\u7a0b\u5f0f\u4ecd\u53ef\u6b63\u5e38\u4f7f\u7528\u3002");
                }
            }
            referenceChooseBinding.tvPermissionReferenceChoose.setText(referenceChoose);
            SplashBinding okBinding = activity.binding;
            Intrinsics.checkNotNull(okBinding);
            int okType = AppInfo.appType;
            // Same lookup as the fields above, written without the ternary. okIndex keeps its
            // initial -1 when appType is 0, which leaves okText empty.
            if (okType != 0) {
                okIndex = AppTypeMapping.mapping[okType - 1];
            }
            if (okIndex != 3) {
                if (okIndex == 4) {
                    okText = "\u0e15\u0e01\u0e25\u0e07";
                }
            } else {
                okText = "\u78ba\u5b9a";
            }
            okBinding.tvPermissionOk.setText(okText);
            SplashBinding pageBinding = activity.binding;
            Intrinsics.checkNotNull(pageBinding);
            // The page becomes visible only after every label on it has been set within this call.
            pageBinding.rlPermission.setVisibility(View.VISIBLE);
            SplashBinding clickBinding = activity.binding;
            Intrinsics.checkNotNull(clickBinding);
            // Attached after the page is shown. The click handling lives in ViewClickListener,
            // which is built here with this activity and 0.
            ViewClickListener okClickListener = new ViewClickListener(activity, 0);
            clickBinding.llPermissionOk.setOnClickListener(okClickListener);
        }
    }

    /**
     * Builds a new client on each call: the base URL, then a Moshi converter added to the
     * builder's converter list, then the built instance is passed to requestDomain. requestDomain
     * calls back here when a successful reply has no usable domain, so the lookup repeats with a
     * fresh client each time.
     */
    public static final void initRetrofit(SplashActivity activity) {
        a0_2.b_2 retrofitBuilder = new a0_2.b_2();
        retrofitBuilder.a("https://assets.content-host.example/");
        Moshi.Builder moshiBuilder = new Moshi.Builder();
        Moshi moshi = moshiBuilder.build();
        // Moshi is built with no custom adapters and parses the JSON reply into DomainVO.
        pb.a_2 converterFactory = new pb.a_2(moshi);
        retrofitBuilder.d.add(converterFactory);
        // The call is asynchronous, so initRetrofit returns before any domain is known.
        activity.requestDomain(retrofitBuilder.b());
    }

    /**
     * Loads the localized texts in a coroutine, and SplashLoginCallback receives the result.
     * This runs only after requestDomain has stored a domain.
     */
    public static final void fetchLocalizedText(SplashActivity activity) {
        SplashLoginCallback listener = new SplashLoginCallback(activity);
        ApiService apiService = ApiProvider.apiService;
        // A new main-dispatcher scope is made for this single launch, so SplashLoginCallback runs
        // on the main thread. EmptyCoroutineContext adds nothing to that scope's context.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LocalizedTextCoroutine(apiService, listener, null));
    }

    /**
     * Requests the domain file for a fixed code through DomainService and handles the reply
     * asynchronously through Retrofit's callback.
     */
    public final void requestDomain(a0_2 retrofit) {
        retrofit.b(DomainService.class).getDomain("BOMTOON_TW").f(new d<DomainVO>() {
            @Override
            public final void onFailure(nb.b_2<DomainVO> call, Throwable t) {
                SplashActivity.this.finish();
            }

            @Override
            public final void onResponse(nb.b_2<DomainVO> call, nb.z_2<DomainVO> response) {
                // Only a successful HTTP reply is examined.
                if (response.b()) {
                    DomainVO body = response.b;
                    // A null body gives a null domain, which falls through to the else branch
                    // below.
                    String domain = body != null ? body.domain : null;
                    SplashActivity activity = SplashActivity.this;
                    // A domain counts as usable only if it is non-null and differs from a fixed
                    // URL. Only then is it stored in AppInfo.domainUrl and the localized texts
                    // loaded. For example, a body whose domain equals that fixed URL, or whose
                    // domain is null, goes to initRetrofit and the lookup runs again.
                    if (domain != null && !Intrinsics.areEqual("https://www.comic-site.example/", body.domain)) {
                        String domainUrl = body.domain;
                        AppInfo.domainUrl = domainUrl;
                        SplashActivity.fetchLocalizedText(activity);
                    } else {
                        SplashActivity.initRetrofit(activity);
                    }
                }
            }
        });
    }

    /**
     * Builds a TedPermission request by hand. It chooses the storage or media permissions for this
     * API level, fills in the denial dialog texts and checks the builder. It then either calls
     * permissionListener.a() at once (below API 23) or starts TedPermissionActivity with the
     * listener pushed onto its static deque.
     */
    public final void requestStoragePermission() {
        int sdkInt = Build.VERSION.SDK_INT;
        String[] permissions;
        // API 33 replaced the broad storage permissions with per-media ones, so images and video
        // are requested there. Older versions request write and read external storage instead.
        if (33 <= sdkInt) {
            permissions = new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};
        } else {
            permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        }
        e9.a_2 builder = new f9.a_2();
        builder.b = permissionListener;
        builder.d = getString(com.velrito.bomtoon.tw.R.string.app_push_name);
        // checkNotNull throws if the localized texts were never loaded, so this method must run
        // after they are set.
        Object localizedText = AppController.Companion.getInstance().localizedText.d();
        Intrinsics.checkNotNull(localizedText);
        ErrorMsg errorMsg = ((LocalizedText) localizedText).errorMsg;
        // A missing errorMsg section leaves the denial message null instead of failing.
        builder.e = errorMsg != null ? errorMsg.permissionDenied : null;
        Context context = builder.a;
        builder.f = context.getText(com.velrito.bomtoon.tw.R.string.setting);
        builder.h = context.getText(com.velrito.bomtoon.tw.R.string.close);
        // Arrays.copyOf gives the builder its own array, so later changes to the local permissions
        // array do not reach it.
        String[] requested = builder.c = Arrays.copyOf(permissions, permissions.length);
        // permissionListener is assigned in the constructor and two permissions are always chosen
        // above, so neither this check nor the length check below trips as the code stands.
        if (builder.b == null) {
            throw new IllegalArgumentException("You must setPermissionListener() on TedPermission");
        }
        if (requested.length == 0) {
            throw new IllegalArgumentException("You must setPermissions() on TedPermission");
        }
        // Below API 23 permissions are granted at install time, so the listener's a() runs
        // directly and no screen is shown.
        if (sdkInt < 23) {
            builder.b.a();
        } else {
            // The rationale title and message are passed as null. The denial texts and
            // setting-button labels come from the builder fields filled above.
            Intent intent = new Intent(context, TedPermissionActivity.class);
            intent.putExtra("permissions", builder.c);
            intent.putExtra("rationale_title", (CharSequence) null);
            intent.putExtra("rationale_message", (CharSequence) null);
            intent.putExtra("deny_title", builder.d);
            intent.putExtra("deny_message", builder.e);
            intent.putExtra("package_name", context.getPackageName());
            intent.putExtra("setting_button", builder.g);
            intent.putExtra("denied_dialog_close_text", builder.h);
            intent.putExtra("rationale_confirm_text", (CharSequence) builder.i);
            intent.putExtra("setting_button_text", builder.f);
            intent.putExtra("screen_orientation", builder.j);
            // FLAG_ACTIVITY_NEW_TASK is needed when context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
            e9.b_2 listener = builder.b;
            // A listener object cannot travel in Intent extras, so it goes through a static
            // ArrayDeque on TedPermissionActivity, created on first use. It is pushed before
            // startActivity, so it is already on the deque when the new screen starts.
            if (TedPermissionActivity.B == null) {
                TedPermissionActivity.B = new ArrayDeque<>();
            }
            TedPermissionActivity.B.push(listener);
            context.startActivity(intent);
            String[] requestedPermissions = builder.c;
            Context baseContext = i_2.a;
            // Each requested permission gets IS_FIRST_REQUEST_<name> set to false in
            // PREFS_NAME_PERMISSION. For example, on API 33 this writes
            // IS_FIRST_REQUEST_android.permission.READ_MEDIA_IMAGES and
            // IS_FIRST_REQUEST_android.permission.READ_MEDIA_VIDEO.
            for (String permission : requestedPermissions) {
                i_2.a.getSharedPreferences("PREFS_NAME_PERMISSION", MODE_PRIVATE).edit()
                        .putBoolean("IS_FIRST_REQUEST_" + permission, false).apply();
            }
        }
    }

    /**
     * Passes the launch extras on to MainActivity. When the intent carries an InflateException
     * string, it instead shows that message in an alert and neither starts MainActivity nor
     * finishes the splash.
     */
    public final void startMain() {
        // Read from the intent that launched the splash, so push and deep-link data reach
        // MainActivity.
        BaseBundle extras = getIntent().getExtras();
        String dataString = getIntent().getDataString();
        Intent intent = new Intent(this, MainActivity.class);
        // MainActivity starts in a fresh task and the splash does not stay on the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Type 3 logs an Open event with AppsFlyer before leaving, with an empty map of event
        // values.
        if (3 == AppInfo.appType) {
            HashMap<String, Object> eventValues = new HashMap<>();
            AppController controller = AppController.Companion.getInstance();
            AppsFlyerLib.getInstance().logEvent(controller, "Open", eventValues);
        }
        if (extras != null) {
            // A non-null InflateException string selects the alert branch. Every other set of
            // extras is forwarded.
            String errorMessage = extras.getString("InflateException");
            if (errorMessage != null) {
                new DialogHelper(3);
                LocalizedText text = AppController.Companion.getInstance().localizedText.d();
                Common common;
                String confirm;
                // confirm falls back to null when the texts or their common section are missing.
                if (text != null && (common = text.common) != null) {
                    confirm = common.confirm;
                } else {
                    confirm = null;
                }
                String buttonText = String.valueOf(confirm);
                // Skips the dialog when the activity is already finishing, since showing a window
                // for a finishing activity can throw.
                if (!isFinishing()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage(errorMessage);
                    // A null listener means the button only dismisses the dialog.
                    // setCancelable(false) blocks the back key and outside taps, so the button is
                    // the only way to close it.
                    builder.setPositiveButton(buttonText, null);
                    builder.setCancelable(false);
                    builder.show();
                }
            } else {
                int appType = AppInfo.appType;
                // Only app types 4 and 5 pass the launching URI on as extra_deeplink. Other types
                // drop it.
                if (4 == appType || 5 == appType) {
                    intent.putExtra("extra_deeplink", dataString);
                }
                // Missing keys make getString return null, and that null is put into the extras as
                // is.
                intent.putExtra("noti_params", extras.getString("noti_params"));
                intent.putExtra("noti_target", extras.getString("noti_target"));
                // The intent carries NEW_TASK and CLEAR_TASK, so MainActivity starts in a fresh
                // task and finish() removes the splash.
                startActivity(intent);
                finish();
            }
        } else {
            // With no extras at all, MainActivity is launched with only the task flags.
            startActivity(intent);
            finish();
        }
    }

    /**
     * Sends a version check with an empty parameter map on a fresh main-dispatcher coroutine. The
     * callback either shows the error message, shows an update dialog, or moves on to startMain.
     */
    public final void checkVersion() {
        VersionCheckCallback callback = new VersionCheckCallback() {
            @Override
            public final void onError(String code, String message) {
                int initMarker = SplashActivity.CLASS_INIT_MARKER;
                SplashActivity activity = SplashActivity.this;
                new DialogHelper(3);
                DialogHelper.showAlert(activity, "ok", message);
            }

            @Override
            public final void onSuccess(VersionData data) {
                Boolean trueValue = Boolean.TRUE;
                // areEqual against TRUE treats a null hasNewApp as "no update", so a reply without
                // the flag goes straight to startMain.
                boolean hasNewApp = Intrinsics.areEqual(data.hasNewApp, trueValue);
                SplashActivity activity = SplashActivity.this;
                if (hasNewApp) {
                    int initMarker = SplashActivity.CLASS_INIT_MARKER;
                    // If the activity is finishing, no dialog is built and dialog stays null, so
                    // the show() call below is skipped.
                    boolean finishing = activity.isFinishing();
                    androidx.appcompat.app.b_2 dialog = null;
                    String buttonText = null;
                    if (!finishing) {
                        // May be null. Each button text read from it then falls back to null.
                        LocalizedText text = AppController.Companion.getInstance().localizedText.d();
                        androidx.appcompat.app.b_2.a_2 dialogBuilder = new androidx.appcompat.app.b_2.a_2(activity);
                        String title = data.title;
                        AlertController.b_2 params = dialogBuilder.a;
                        params.d = title;
                        params.f = data.description;
                        Boolean falseValue = Boolean.FALSE;
                        // Only an explicit FALSE for isCancelable builds the form with confirm and
                        // cancel buttons. TRUE or null take the else branch, which has a single
                        // confirm button. Every button in both forms uses a DialogClickListener
                        // built with 2, data and activity.
                        if (Intrinsics.areEqual(data.isCancelable, falseValue)) {
                            Update update;
                            String confirm;
                            if (text != null && (update = text.update) != null) {
                                confirm = update.confirm;
                            } else {
                                confirm = null;
                            }
                            // Confirm and cancel get separate DialogClickListener instances that
                            // are built from the same arguments.
                            DialogClickListener positiveListener = new DialogClickListener(2, data, activity);
                            params.g = confirm;
                            params.h = positiveListener;
                            if (text != null) {
                                Update cancelUpdate = text.update;
                                if (cancelUpdate != null) {
                                    buttonText = cancelUpdate.cancel;
                                }
                            }
                            DialogClickListener negativeListener = new DialogClickListener(2, data, activity);
                            params.i = buttonText;
                            params.j = negativeListener;
                            // The dismissal listener differs by form: DialogCancelListener with 0
                            // here, and with 1 in the single-button form.
                            params.n = new DialogCancelListener(activity, 0);
                        } else {
                            // The single button takes update.confirm as its label. It stays null
                            // if the texts or their update section are missing.
                            if (text != null) {
                                Update update = text.update;
                                if (update != null) {
                                    buttonText = update.confirm;
                                }
                            }
                            DialogClickListener neutralListener = new DialogClickListener(2, data, activity);
                            params.k = buttonText;
                            params.l = neutralListener;
                            params.n = new DialogCancelListener(activity, 1);
                        }
                        // The dialog is built only inside the not-finishing branch. That is the
                        // only place dialog becomes non-null.
                        dialog = dialogBuilder.a();
                    }
                    if (dialog != null) {
                        dialog.show();
                    }
                } else {
                    // With no newer app reported, the flow continues to MainActivity.
                    int initMarker = SplashActivity.CLASS_INIT_MARKER;
                    activity.startMain();
                }
            }
        };
        ApiService apiService = ApiProvider.apiService;
        // Sent empty, so the version request carries no extra parameters from here.
        LinkedHashMap params = new LinkedHashMap();
        // Launched the same way as fetchLocalizedText, so the callback runs on the main thread.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VersionCheckCoroutine(apiService, params, callback, null));
    }

    /**
     * Binds the layout by hand. Each required view is looked up in turn, and i records the ID
     * being checked, so a missing view ends in a NullPointerException that names it.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent. The root is later cast to RelativeLayout and set as the
        // content view.
        View inflate = getLayoutInflater().inflate(com.velrito.bomtoon.tw.R.layout.activity_splash, null, false);
        int i = com.velrito.bomtoon.tw.R.id.iv_choose_icon;
        // iv_choose_icon, iv_require_icon, tv_text1 and tv_text2 are only checked for presence.
        // They are not kept in the binding.
        if (inflate.findViewById(com.velrito.bomtoon.tw.R.id.iv_choose_icon) != null) {
            i = com.velrito.bomtoon.tw.R.id.iv_require_icon;
            if (inflate.findViewById(com.velrito.bomtoon.tw.R.id.iv_require_icon) != null) {
                i = com.velrito.bomtoon.tw.R.id.iv_splash;
                ImageView imageView = inflate.findViewById(com.velrito.bomtoon.tw.R.id.iv_splash);
                if (imageView != null) {
                    i = com.velrito.bomtoon.tw.R.id.ll_permission_ok;
                    LinearLayout linearLayout = inflate.findViewById(com.velrito.bomtoon.tw.R.id.ll_permission_ok);
                    if (linearLayout != null) {
                        i = com.velrito.bomtoon.tw.R.id.rl_permission;
                        RelativeLayout relativeLayout = inflate.findViewById(com.velrito.bomtoon.tw.R.id.rl_permission);
                        if (relativeLayout != null) {
                            i = com.velrito.bomtoon.tw.R.id.tv_permission_choose_content;
                            TextView textView = inflate.findViewById(com.velrito.bomtoon.tw.R.id.tv_permission_choose_content);
                            if (textView != null) {
                                i = com.velrito.bomtoon.tw.R.id.tv_permission_choose_described;
                                TextView textView2 = inflate.findViewById(com.velrito.bomtoon.tw.R.id.tv_permission_choose_described);
                                if (textView2 != null) {
                                    i = com.velrito.bomtoon.tw.R.id.tv_permission_choose_name;
                                    TextView textView3 = inflate.findViewById(com.velrito.bomtoon.tw.R.id.tv_permission_choose_name);
                                    if (textView3 != null) {
                                        i = com.velrito.bomtoon.tw.R.id.tv_permission_ok;
                                        TextView textView4 = inflate.findViewById(com.velrito.bomtoon.tw.R.id.tv_permission_ok);
                                        if (textView4 != null) {
                                            i = com.velrito.bomtoon.tw.R.id.tv_permission_page_title;
                                            TextView textView5 = inflate.findViewById(com.velrito.bomtoon.tw.R.id.tv_permission_page_title);
                                            if (textView5 != null) {
                                                i = com.velrito.bomtoon.tw.R.id.tv_permission_reference_choose;
                                                TextView textView6 = inflate.findViewById(com.velrito.bomtoon.tw.R.id.tv_permission_reference_choose);
                                                if (textView6 != null) {
                                                    i = com.velrito.bomtoon.tw.R.id.tv_permission_reference_require;
                                                    TextView textView7 = inflate.findViewById(com.velrito.bomtoon.tw.R.id.tv_permission_reference_require);
                                                    if (textView7 != null) {
                                                        i = com.velrito.bomtoon.tw.R.id.tv_permission_require_content;
                                                        TextView textView8 = inflate.findViewById(com.velrito.bomtoon.tw.R.id.tv_permission_require_content);
                                                        if (textView8 != null) {
                                                            i = com.velrito.bomtoon.tw.R.id.tv_permission_require_described;
                                                            TextView textView9 = inflate.findViewById(com.velrito.bomtoon.tw.R.id.tv_permission_require_described);
                                                            if (textView9 != null) {
                                                                i = com.velrito.bomtoon.tw.R.id.tv_permission_require_name;
                                                                TextView textView10 = inflate.findViewById(com.velrito.bomtoon.tw.R.id.tv_permission_require_name);
                                                                if (textView10 != null) {
                                                                    i = com.velrito.bomtoon.tw.R.id.tv_text1;
                                                                    if (inflate.findViewById(com.velrito.bomtoon.tw.R.id.tv_text1)
                                                                            != null) {
                                                                        i = com.velrito.bomtoon.tw.R.id.tv_text2;
                                                                        if (inflate.findViewById(com.velrito.bomtoon.tw.R.id.tv_text2)
                                                                                != null) {
                                                                            RelativeLayout root;
                                                                            // The layout root must be a RelativeLayout, or this
                                                                            // cast throws ClassCastException.
                                                                            RelativeLayout contentView = root = (RelativeLayout) inflate;
                                                                            this.binding = new SplashBinding(root, imageView, linearLayout,
                                                                                    relativeLayout, textView, textView2, textView3, textView4,
                                                                                    textView5, textView6, textView7, textView8, textView9,
                                                                                    textView10);
                                                                            setContentView(contentView);
                                                                            Log.e("", "");
                                                                            // Reads the current default handler first and passes
                                                                            // it to CrashHandler. CrashHandler then becomes the
                                                                            // default for uncaught exceptions on every thread.
                                                                            Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                                                                            Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this,
                                                                                    defaultUncaughtExceptionHandler, 1));
                                                                            int appType = AppInfo.appType;
                                                                            int splashType;
                                                                            // appType 0 gives -1. That matches neither 1 nor 2,
                                                                            // so it takes the still-image path with bitmapListener.
                                                                            if (appType == 0) {
                                                                                splashType = -1;
                                                                            } else {
                                                                                // WhenMappings.mapping holds 1 and 2 only at indexes
                                                                                // 0 and 1. Every other index keeps 0, so only those
                                                                                // two positions use gifListener.
                                                                                splashType = WhenMappings.mapping[appType - 1];
                                                                            }
                                                                            // The first getValue here creates the Glide manager
                                                                            // for this activity.
                                                                            Lazy glideManager = this.glideManager;
                                                                            // App types mapped to 1 or 2 show an animated splash, the others a still image.
                                                                            if (splashType != 1 && splashType != 2) {
                                                                                // Both branches load R.drawable.splash into
                                                                                // ivSplash. They differ only in the request's
                                                                                // resource type and in which lazy listener they
                                                                                // attach.
                                                                                m<Bitmap> requestBuilder = ((n_2) glideManager.getValue()).l()
                                                                                        .D(com.velrito.bomtoon.tw.R.drawable.splash)
                                                                                        .C((f_2) bitmapListener.getValue());
                                                                                SplashBinding splashBinding = this.binding;
                                                                                Intrinsics.checkNotNull(splashBinding);
                                                                                requestBuilder.A(splashBinding.ivSplash);
                                                                            } else {
                                                                                m<f2.c_2> requestBuilder = ((n_2) glideManager.getValue()).m()
                                                                                        .D(com.velrito.bomtoon.tw.R.drawable.splash)
                                                                                        .C((f_2) gifListener.getValue());
                                                                                SplashBinding splashBinding = this.binding;
                                                                                Intrinsics.checkNotNull(splashBinding);
                                                                                requestBuilder.A(splashBinding.ivSplash);
                                                                            }
                                                                            return;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null, and i then holds that view's ID. For
        // example, a layout without tv_permission_ok puts that view's resource name in the
        // message.
        String message = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i));
        throw new NullPointerException(message);
    }

    /**
     * Acts only on request code 200, the POST_NOTIFICATIONS request from permissionListener.a().
     * Any other code only reaches super.
     */
    @Override
    public final void onRequestPermissionsResult(int i, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(i, permissions, grantResults);
        // The grant result is not checked. Whether notifications are granted or denied, the page
        // is hidden and the version check runs.
        if (200 == i) {
            SplashBinding splashBinding = this.binding;
            Intrinsics.checkNotNull(splashBinding);
            splashBinding.rlPermission.setVisibility(View.GONE);
            // Writes the same keys as the API-33-and-below path in permissionListener.a(), so the
            // two places must stay in step.
            int appType = AppInfo.appType;
            if (1 != appType && 2 != appType) {
                if (3 == appType) {
                    SharedPreferences sharedPreferences = getSharedPreferences("preferences", MODE_PRIVATE);
                    sharedPreferences.edit().putBoolean("is_first_open", false).apply();
                }
            } else {
                SharedPreferences sharedPreferences = getSharedPreferences("preferences", MODE_PRIVATE);
                sharedPreferences.edit().putBoolean("is_not_first_start", true).apply();
            }
            checkVersion();
        }
    }

    /**
     * Retrofit interface. The code argument fills the {code} path segment as given, and the path
     * is resolved against the base URL set in initRetrofit. The request therefore goes to
     * <base>/<code>/domain.json.
     */
    public interface DomainService {
        @qb.f_2("{code}/domain.json")
        nb.b_2<DomainVO> getDomain(@s_2(encoded = true, value = "code") String code);
    }

    /**
     * Maps an app type to the splash style used in onCreate. Index appType - 1 holds 1 for type 1,
     * 2 for type 2, and 0 for types 3 to 5. A type above 5 would index past the five entries and
     * throw ArrayIndexOutOfBoundsException in onCreate.
     */
    public static final class WhenMappings {
        public static final int[] mapping;

        static {
            // One entry per app type. Entries past index 1 stay at the default 0.
            int[] splashMapping = new int[5];
            try {
                splashMapping[0] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                splashMapping[1] = 2;
            } catch (NoSuchFieldError ignored) {}
            mapping = splashMapping;
            int[] unusedMapping = new int[4];
            try {
                unusedMapping[2] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                unusedMapping[1] = 2;
            } catch (NoSuchFieldError ignored) {}
            try {
                unusedMapping[0] = 3;
            } catch (NoSuchFieldError ignored) {}
            try {
                unusedMapping[3] = 4;
            } catch (NoSuchFieldError ignored) {}
        }
    }
}
