/*
 * Groups several unrelated callback bodies in one class that stores an integer kind and two
 * untyped captured values, first and second. Each callback method casts first and second to the
 * types it expects, so the constructor arguments must match the callback the instance is handed
 * to. The largest path runs when product details arrive: it validates them, builds purchase flow
 * parameters and a request bundle, and launches the store purchase screen. On success it saves the
 * buyer's email and trade id in preferences and may log a checkout event. Purchase-history and
 * purchase-query results are routed to BillingManager, execute() switches on kind, and
 * scheduleIfEnabled starts a background task guarded by a static flag.
 */
package app.billing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;


import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.SkuDetails;
import com.velrito.MainActivity;
import com.velrito.data.InquiryData;
import com.velrito.data.PaymentData;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

import config.AppInfo;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Which method may be called depends on what was passed as first and second; a mismatch surfaces
 * as a ClassCastException at the cast inside that method.
 */
public final class BillingCallbacks implements t2.g_2 .a_2 , y2.g_2 .a_2 , f3.x_2 .a_2 , d4.b_2 .a_2 , c8.a_2 .a_3 , ProductDetailsResponseListener, PurchaseHistoryResponseListener, PurchasesResponseListener {
    /**
     * Selects the branch in execute(): value 6 forwards events, any other value reports map
     * entries; the other methods ignore it.
     */
    public final int kind;
    /**
     * The captured values differ per callback, for example a BillingManager and a PaymentData for
     * product details, or a BillingManager and a trade id string for purchases.
     */
    public final Object first;
    public final Object second;

    @Override
    public final void a(File file) {
        z2.c_2 .b_2 slave = (z2.c_2 .b_2 )first;
        z2.b_2 task = (z2.b_2 )second;
        Intrinsics.checkNotNullParameter(slave, "$slave");
        Intrinsics.checkNotNullParameter(file, "file");
        slave.g = task;
        slave.f = file;
        Runnable onReady = slave.h;
        if (onReady != null) {
            onReady.run();
        }
    }

    /**
     * On a zero result code, takes the first product, builds one set of product parameters,
     * launches the purchase screen, and then either records the pending purchase or reports the
     * failing code to the listener; a non-zero billing result code returns without any callback.
     */
    public final void onProductDetailsResponse(g1.f_2 billingResult, ArrayList productDetailsList) {
        BillingManager billingManager = (BillingManager)first;
        PaymentData paymentData = (PaymentData)second;
        Intrinsics.checkNotNullParameter(billingManager, "this$0");
        Intrinsics.checkNotNullParameter(paymentData, "$response");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        if (billingResult.a == 0) {
            // An empty list with a success code is reported as error 101; only index 0 is ever
            // used below.
            if (productDetailsList.isEmpty()) {
                billingManager.listener.onError(101);
                return;
            }
            g1.j_2        productDetails = (g1.j_2 )productDetailsList.get(0);
            g1.e_2 .a_2.a_3 paramsBuilder = new g1.e_2 .a_2.a_3();
            paramsBuilder.a = productDetails;
            // When productDetails.a() is non-null its field a becomes paramsBuilder.b; otherwise b
            // stays null and the offerToken NullPointerException at the end of the method is
            // thrown.
            if (productDetails.a() != null) {
                productDetails.a().getClass();
                paramsBuilder.b = productDetails.a().a;
            }
            if (paramsBuilder.a == null) {
                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
            }
            if (paramsBuilder.b != null) {
                List productParams = CollectionsKt.listOf(new g1.e_2 .a_2(paramsBuilder));
                ArrayList productParamsList = new ArrayList(productParams);
                // Both ids come from paymentData.tradeId, so the request carries the same trade id
                // twice; the same string is saved to preferences after a successful launch.
                String accountId  = String.valueOf(paymentData.tradeId);
                String profileId  = String.valueOf(paymentData.tradeId);
                boolean hasProducts = !productParamsList.isEmpty();
                if (hasProducts) {
                    g1.e_2 .a_2 firstParams = (g1.e_2 .a_2 )productParamsList.get(0);
                    // Every entry must be non-null and share the first entry's product type,
                    // except entries typed play_pass_subs.
                    for (int index = 0; index < productParamsList.size(); ++index) {
                        g1.e_2 .a_2 params = (g1.e_2 .a_2 )productParamsList.get(index);
                        if (params == null) {
                            throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                        }
                        if (index != 0) {
                            g1.j_2           product = params.a;
                            if (!product.d.equals(firstParams.a.d) && !product.d.equals("play_pass_subs")) {
                                throw new IllegalArgumentException("All products should have same ProductType.");
                            }
                        }
                    }
                    // Package names are read from each product's JSON in field b; all must match
                    // the first unless either side is a play_pass_subs product.
                    String packageName = firstParams.a.b.optString("packageName");
                    for (g1.e_2 .a_2 params : (ArrayList<g1.e_2 .a_2>) productParamsList) {
                        if (!firstParams.a.d.equals("play_pass_subs") && !params.a.d.equals("play_pass_subs") && !packageName.equals(params.a.b.optString("packageName"))) {
                            throw new IllegalArgumentException("All products must have the same package name.");
                        }
                    }
                    g1.e_2 flowParams = new g1.e_2();
                    // True only when the first product's JSON has a non-empty packageName.
                    flowParams.a = hasProducts && !((g1.e_2 .a_2 )productParamsList.get(0)).a.b.optString("packageName").isEmpty();
                    flowParams.b = accountId;
                    flowParams.c = profileId;
                    boolean hasOldPurchase = !TextUtils.isEmpty(null) || !TextUtils.isEmpty(null);
                    boolean hasExternalTransaction = !TextUtils.isEmpty(null);
                    if (hasOldPurchase && hasExternalTransaction) {
                        throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                    }
                    // The update params carry no old token and mode 0, so the prorationMode and
                    // oldSkuPurchaseToken bundle entries below are not added on this path.
                    g1.e_2 .b_2 updateParams = new g1.e_2 .b_2();
                    updateParams.a = null;
                    updateParams.b = 0;
                    flowParams.d = updateParams;
                    // f starts empty, so skuDetailsList below is empty and the bundle is built
                    // from the product parameters.
                    flowParams.f = new ArrayList();
                    flowParams.g = false;
                    flowParams.e = f5.s_2.j(productParamsList);
                    g1.a_2 billingClient      = billingManager.billingClient;
                    MainActivity activity = billingManager.activity;
                    g1.f_2 result;
                    // When q1() is false no flow is attempted: result becomes g1.u_2.h, is passed
                    // to t1, and the code check at the end decides the outcome.
                    if (billingClient.q1()) {
                        ArrayList skuDetailsList  = new ArrayList();
                        skuDetailsList.addAll(flowParams.f);
                        f5.s_2  productParamsCopy  = flowParams.e;
                        Iterator skuIterator = skuDetailsList.iterator();
                        SkuDetails skuDetails = skuIterator.hasNext() ? (SkuDetails)skuIterator.next() : null;
                        Iterator paramsIterator = productParamsCopy.iterator();
                        g1.e_2 .a_2 firstProductParams = paramsIterator.hasNext() ? (g1.e_2 .a_2 )paramsIterator.next() : null;
                        if (skuDetails != null) {
                            throw null;
                        }
                        g1.j_2 firstProduct = firstProductParams.a;
                        String productId           = firstProduct.c;
                        String productType          = firstProduct.d;
                        // A subs product is refused when the client's h is false; each refusal
                        // below sets result, passes it to t1 and falls through to the code check
                        // at the end.
                        if (productType.equals("subs") && !billingClient.h) {
                            f5.i_2.f("BillingClient", "Current client doesn't support subscriptions.");
                            result = g1.u_2.j;
                            billingClient.t1(result);
                        } else {
                            // accountId and profileId are always set, so hasExtraParams is true
                            // here and a client whose j is false fails this check.
                            boolean     hasExtraParams = flowParams.b != null || flowParams.c != null || flowParams.d.b != 0 || flowParams.a || flowParams.g;
                            if (hasExtraParams && !billingClient.j) {
                                f5.i_2.f("BillingClient", "Current client doesn't support extra params for buy intent.");
                                result = g1.u_2.e;
                                billingClient.t1(result);
                            } else if (skuDetailsList.size() > 1 && !billingClient.n) {
                                f5.i_2.f("BillingClient", "Current client doesn't support multi-item purchases.");
                                result = g1.u_2.l;
                                billingClient.t1(result);
                            } else if (!productParamsCopy.isEmpty() && !billingClient.o) {
                                f5.i_2.f("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                                result = g1.u_2.n;
                                billingClient.t1(result);
                            } else {
                                Handler  handler  = billingClient.c;
                                // With j set, a full request bundle is built and sent; otherwise
                                // the else branch near the end sends only product id and type
                                // through g1.p_2.
                                if (billingClient.j) {
                                    boolean     pendingSupported    = billingClient.k;
                                    boolean     pendingEnabled   = billingClient.p;
                                    boolean     alternativeBilling   = billingClient.q;
                                    int libraryFlag        = f5.i_2.a;
                                    Bundle bundle  = new Bundle();
                                    // The bundle always carries the library version string; the
                                    // keys after it are added only when their value is present.
                                    bundle.putString("playBillingLibraryVersion", billingClient.b);
                                    int prorationMode        = flowParams.d.b;
                                    if (prorationMode != 0) {
                                        bundle.putInt("prorationMode", prorationMode);
                                    }
                                    if (!TextUtils.isEmpty(flowParams.b)) {
                                        bundle.putString("accountId", flowParams.b);
                                    }
                                    if (!TextUtils.isEmpty(flowParams.c)) {
                                        bundle.putString("obfuscatedProfileId", flowParams.c);
                                    }
                                    if (flowParams.g) {
                                        bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                                    }
                                    String oldPurchaseToken      = flowParams.d.a;
                                    if (!TextUtils.isEmpty(oldPurchaseToken)) {
                                        bundle.putString("oldSkuPurchaseToken", oldPurchaseToken);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("oldSkuPurchaseId", null);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("originalExternalTransactionId", null);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("paymentsPurchaseParams", null);
                                    }
                                    // Pending purchases are flagged only when both k and p are
                                    // true.
                                    if (pendingSupported && pendingEnabled) {
                                        bundle.putBoolean("enablePendingPurchases", true);
                                    }
                                    if (alternativeBilling) {
                                        bundle.putBoolean("enableAlternativeBilling", true);
                                    }
                                    if (!skuDetailsList.isEmpty()) {
                                        ArrayList<String> skuDetailsTokens   = new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        for (Object sku : skuDetailsList) {
                                            ((SkuDetails )sku).getClass();
                                            throw null;
                                        }
                                        if (!skuDetailsTokens.isEmpty()) {
                                            bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                        }
                                        if (skuDetailsList.size() > 1) {
                                            ArrayList<String> additionalSkus       = new ArrayList<>(skuDetailsList.size() - 1);
                                            ArrayList<String> additionalSkuTypes      = new ArrayList<>(skuDetailsList.size() - 1);
                                            for (int index          = 1; index < skuDetailsList.size(); ++index) {
                                                ((SkuDetails )skuDetailsList.get(index)).getClass();
                                                throw null;
                                            }
                                            bundle.putStringArrayList("additionalSkus", additionalSkus);
                                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                        }
                                    } else {
                                        // Each entry adds its offer token (params.b) and, when
                                        // non-empty, its product.f token; entries after the first
                                        // also list their id and type as additional items, so with
                                        // one entry the additional lists stay empty and are left
                                        // out.
                                        ArrayList<String> additionalSkus      = new ArrayList<>(productParamsCopy.size() - 1);
                                        ArrayList<String> additionalSkuTypes      = new ArrayList<>(productParamsCopy.size() - 1);
                                        ArrayList<String> detailsTokens      = new ArrayList<>();
                                        ArrayList<String> offerTokens      = new ArrayList<>();
                                        for (int index             = 0; index < productParamsCopy.size(); ++index) {
                                            g1.e_2 .a_2 params = (g1.e_2 .a_2 )productParamsCopy.get(index);
                                            g1.j_2  product  = params.a;
                                            if (!product.f.isEmpty()) {
                                                detailsTokens.add(product.f);
                                            }
                                            offerTokens.add(params.b);
                                            if (index > 0) {
                                                additionalSkus.add(((g1.e_2 .a_2 )productParamsCopy.get(index)).a.c);
                                                additionalSkuTypes.add(((g1.e_2 .a_2 )productParamsCopy.get(index)).a.d);
                                            }
                                        }
                                        bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens);
                                        if (!detailsTokens.isEmpty()) {
                                            bundle.putStringArrayList("skuDetailsTokens", detailsTokens);
                                        }
                                        if (!additionalSkus.isEmpty()) {
                                            bundle.putStringArrayList("additionalSkus", additionalSkus);
                                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                        }
                                    }
                                    // SKU_OFFER_ID_TOKEN_LIST is always put on the product path,
                                    // so a client whose l is false is refused here.
                                    if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.l) {
                                        result = g1.u_2.m;
                                        billingClient.t1(result);
                                    } else {
                                        if (skuDetails != null) {
                                            throw null;
                                        }
                                        g1.j_2  packageProduct  = firstProductParams.a;
                                        // hasSkuPackage records whether skuPackageName was added;
                                        // it feeds the version choice below.
                                        boolean     isEmpty    = TextUtils.isEmpty(packageProduct.b.optString("packageName"));
                                        int hasSkuPackage           = 1;
                                        if (!isEmpty) {
                                            bundle.putString("skuPackageName", packageProduct.b.optString("packageName"));
                                        } else {
                                            hasSkuPackage = 0;
                                        }
                                        String accountName          = null;
                                        if (!TextUtils.isEmpty(accountName)) {
                                            bundle.putString("accountName", accountName);
                                        }
                                        // If the hosting activity was started with a PROXY_PACKAGE
                                        // extra, that package and its installed version name are
                                        // passed on; a package that cannot be found is sent as
                                        // "package not found".
                                        Intent activityIntent    = activity.getIntent();
                                        if (activityIntent == null) {
                                            f5.i_2.f("BillingClient", "Activity's intent is null.");
                                        } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                                            String proxyPackage       = activityIntent.getStringExtra("PROXY_PACKAGE");
                                            bundle.putString("proxyPackage", proxyPackage);
                                            try {
                                                bundle.putString("proxyPackageVersion", billingClient.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                            } catch (PackageManager.NameNotFoundException unused) {
                                                bundle.putString("proxyPackageVersion", "package not found");
                                            }
                                        }
                                        // Picks the request version: 17 when o is set and product
                                        // parameters exist, else 15 when m is set and a package
                                        // name was added, else 9 if k is set, otherwise 6.
                                        // Example: o false, m true and a package present give 15.
                                        int apiVersion            = ((!billingClient.o || productParamsCopy.isEmpty()) ? (!billingClient.m || hasSkuPackage == 0) ? (billingClient.k ? 9 : 6) : 15 : 17);
                                        // Submits the request through v1 and then blocks the
                                        // calling thread for up to 5000 ms on future.get.
                                        Future future      = billingClient.v1(new g1.m(billingClient, apiVersion, productId, productType, flowParams, bundle), 5000L, null, handler);
                                        try {
                                            Bundle response     = (Bundle)future.get(5000L, TimeUnit.MILLISECONDS);
                                            int responseCode   = f5.i_2.a(response, "BillingClient");
                                            String debugMessage           = f5.i_2.d(response, "BillingClient");
                                            // A non-zero code from the response bundle becomes a
                                            // new result carrying that code and message; zero
                                            // forwards the BUY_INTENT pending intent to
                                            // ProxyBillingActivity, started from the app's
                                            // activity.
                                            if (responseCode != 0) {
                                                f5.i_2.f("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                                result              = new g1.f_2();
                                                result.a = responseCode;
                                                result.b = debugMessage;
                                                billingClient.t1(result);
                                            } else {
                                                Intent intent        = new Intent(activity, ProxyBillingActivity.class);
                                                intent.putExtra("BUY_INTENT", (PendingIntent )response.getParcelable("BUY_INTENT"));
                                                activity.startActivity(intent);
                                                result = g1.u_2.g;
                                            }
                                        } catch (TimeoutException | CancellationException timeout) {
                                            f5.i_2.g("BillingClient", "Time out while launching billing flow. Try to reconnect", timeout);
                                            result = g1.u_2.i;
                                            billingClient.t1(result);
                                        } catch (Exception exception) {
                                            f5.i_2.g("BillingClient", "Exception while launching billing flow. Try to reconnect", exception);
                                            result = g1.u_2.h;
                                            billingClient.t1(result);
                                        }
                                    }
                                } else {
                                    // This path sends only product id, type and the constant 2
                                    // through g1.p_2; the flow parameters and bundle are not used.
                                    Future future = billingClient.v1(new g1.p_2(billingClient, productId, productType, 2), 5000L, null, handler);
                                    try {
                                        Bundle response         = (Bundle)future.get(5000L, TimeUnit.MILLISECONDS);
                                        int responseCode        = f5.i_2.a(response, "BillingClient");
                                        String debugMessage     = f5.i_2.d(response, "BillingClient");
                                        if (responseCode != 0) {
                                            f5.i_2.f("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                            result = new g1.f_2();
                                            result.a = responseCode;
                                            result.b = debugMessage;
                                            billingClient.t1(result);
                                        } else {
                                            Intent intent        = new Intent(activity, ProxyBillingActivity.class);
                                            intent.putExtra("BUY_INTENT", (PendingIntent )response.getParcelable("BUY_INTENT"));
                                            activity.startActivity(intent);
                                            result = g1.u_2.g;
                                        }
                                    } catch (TimeoutException | CancellationException timeout) {
                                        f5.i_2.g("BillingClient", "Time out while launching billing flow. Try to reconnect", timeout);
                                        result = g1.u_2.i;
                                        billingClient.t1(result);
                                    } catch (Exception exception) {
                                        f5.i_2.g("BillingClient", "Exception while launching billing flow. Try to reconnect", exception);
                                        result = g1.u_2.h;
                                        billingClient.t1(result);
                                    }
                                }
                            }
                        }
                    } else {
                        result = g1.u_2.h;
                        billingClient.t1(result);
                    }
                    // Only a zero code counts as a launched purchase; anything else, including
                    // each refusal above, goes to the listener as an error code. Zero means the
                    // store screen was started, not that payment completed.
                    int responseCode        = result.a;
                    if (responseCode == 0) {
                        // Saves a JSON object of the stored user_email (empty string if unset) and
                        // the trade id under user_purchase in the private "preferences" file,
                        // replacing any earlier value; for tradeId 42 the stored string holds
                        // tradeId "42" next to the email.
                        HashMap  hashMap   = new HashMap();
                        Intrinsics.checkNotNullParameter(activity, "context");
                        SharedPreferences userPreferences = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                        Intrinsics.checkNotNullExpressionValue(userPreferences, "context.getSharedPrefere\u2026ES, Context.MODE_PRIVATE)");
                        hashMap.put("email", String.valueOf(userPreferences.getString("user_email", "")));
                        hashMap.put("tradeId", accountId);
                        SharedPreferences sharedPreferences = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE);
                        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026ES, Context.MODE_PRIVATE)");
                        JSONObject purchaseJson = new JSONObject(hashMap);
                        sharedPreferences.edit().putString("user_purchase", purchaseJson.toString()).apply();
                        // Only app types 4 and 5 log the initiated-checkout event, with amount and
                        // currency from paymentData, and only when the activity's eventLogger
                        // exists.
                        int serviceType           = AppInfo.appType;
                        if (serviceType == 5 || serviceType == 4) {
                            Bundle eventParams  = new Bundle();
                            eventParams.putString("_valueToSum", String.valueOf(paymentData.amount));
                            eventParams.putString("fb_currency", paymentData.currency);
                            r2.f_2 eventLogger = activity.eventLogger;
                            if (eventLogger != null) {
                                eventLogger.a.d(eventParams, "fb_mobile_initiated_checkout");
                            }
                        }
                    } else {
                        billingManager.listener.onError(responseCode);
                    }
                } else {
                    throw new IllegalArgumentException("Details of the products must be provided.");
                }
            } else {
                // Reached when no value for paramsBuilder.b was found on the first product.
                throw new NullPointerException("offerToken is required for constructing ProductDetailsParams.");
            }
        }
    }

    /**
     * On a zero code with a non-null list, launches BillingManager.PurchaseHistoryCheck on a
     * main-dispatcher coroutine scope with the list, the manager and the inquiry; any other result
     * is dropped without notifying the listener.
     */
    public final void onPurchaseHistoryResponse(g1.f_2 billingResult, List list) {
        BillingManager billingManager = (BillingManager)first;
        InquiryData inquiryData = (InquiryData)second;
        Intrinsics.checkNotNullParameter(billingManager, "this$0");
        Intrinsics.checkNotNullParameter(inquiryData, "$response");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int responseCode = billingResult.a;
        if (responseCode == 0 && list != null) {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BillingManager.PurchaseHistoryCheck(list, billingManager, inquiryData, null));
        }
    }

    @Override
    public final void d(c8.b_2 event) {
        c8.a_2 .a_3 firstCallback = (c8.a_2 .a_3 )first;
        c8.a_2 .a_3 secondCallback = (c8.a_2 .a_3 )second;
        firstCallback.d(event);
        secondCallback.d(event);
    }

    @Override
    public final Object execute() {
        switch (kind) {
            case 6: {
                b4.j_2 uploader      = (b4.j_2 )first;
                Iterable events = (Iterable )second;
                uploader.c.H(events);
                return null;
            }

            default: {
                b4.j_2 uploader      = (b4.j_2 )first;
                Map map          = (Map )second;
                uploader.getClass();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    // Values must be Integer and are widened to long as the count; an entry ("x",
                    // 3) reports count 3 for key x.
                    long count          = ((Integer )entry.getValue()).intValue();
                    y3.c_2 .a_2 reason = y3.c_2 .a_2.INVALID_PAYLOD;
                    String key        = (String )entry.getKey();
                    uploader.i.e(count, reason, key);
                }
                return null;
            }
        }
    }

    /**
     * Checks the queried purchases against the given trade id. An empty list is error 106 whatever
     * the billing result, and each purchase is judged on its own, so one list can produce several
     * callbacks.
     */
    public final void onPurchasesResponse(g1.f_2 billingResult, List list) {
        BillingManager billingManager = (BillingManager)first;
        String tradeId          = (String)second;
        Intrinsics.checkNotNullParameter(billingManager, "this$0");
        Intrinsics.checkNotNullParameter(tradeId, "$tradeId");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(list, "purchaseList");
        if (list.isEmpty()) {
            billingManager.listener.onError(106);
            return;
        }
        for (Purchase purchase : (List<Purchase>) list) {
            JSONObject purchaseJson = purchase.c;
            int state  = 1;
            boolean    hasIdentifiers   = false;
            // A missing acknowledged field counts as acknowledged, so only purchases explicitly
            // marked unacknowledged enter this block.
            if (!purchaseJson.optBoolean("acknowledged", true)) {
                // purchaseState 4 maps to 2 and anything else, including a missing state read as
                // 1, maps to 1, so this test passes for every state except 4.
                if (1 == (purchaseJson.optInt("purchaseState", 1) == 4 ? 2 : 1)) {
                    androidx.appcompat.widget.m identifiers = purchase.a();
                    // Handles the purchase when its identifiers' b equals tradeId; a purchase with
                    // non-matching identifiers is still handled below, so only one without
                    // identifiers reaches error 102.
                    if (Intrinsics.areEqual((identifiers != null ? (String )identifiers.b : null), tradeId)) {
                        billingManager.handlePurchase(tradeId, purchase);
                        continue;
                    }
                    androidx.appcompat.widget.m currentIdentifiers  = purchase.a();
                    if (currentIdentifiers != null) {
                        hasIdentifiers = true;
                    }
                    if (hasIdentifiers) {
                        billingManager.handlePurchase(tradeId, purchase);
                        continue;
                    }
                    billingManager.listener.onError(102);
                    continue;
                }
            }
            // Remaining purchases (acknowledged, or in state 4) report 103 for state 4, otherwise
            // the billing result code, which can be 0 for an already acknowledged purchase.
            JSONObject stateJson = purchase.c;
            int purchaseState         = stateJson.optInt("purchaseState", 1) == 4 ? 2 : state;
            if (2 == purchaseState) {
                billingManager.listener.onError(103);
            } else {
                int responseCode          = billingResult.a;
                billingManager.listener.onError(responseCode);
            }
        }
    }

    /**
     * Runs SdkTaskRunnable(appId, 4) on the executor from q2.p_2.c() only when settings is
     * non-null with h set and q2.f0_2.h.a() returns true after q2.f0_2.a.d(). The static t2.b_2.g
     * flag is set before the task is submitted, so later calls return early. Throwables go to
     * k3.a_2.a instead of escaping, and a true k3.a_2.b check skips its step.
     */
    public final void scheduleIfEnabled() {
        f3.o_2 settings = (f3.o_2) first;
        String appId = (String) second;
        t2.g_2 current = t2.b_2.a;
        if (k3.a_2.b(t2.b_2.class)) {
            return;
        }
        try {
            // This check sits inside the try, so a null appId becomes a NullPointerException
            // handed to k3.a_2.a.
            Intrinsics.checkNotNullParameter(appId, "$appId");
            boolean    enabled;
            if (settings != null) {
                enabled = settings.h;
            } else {
                enabled = false;
            }
            q2.p_2 sdk       = q2.p_2.a;
            q2.f0_2       userSettings      = q2.f0_2.a;
            boolean    allowed;
            if (k3.a_2.b(q2.f0_2.class)) {
                allowed = false;
            } else {
                // allowed stays false if either call throws.
                allowed = false;
                try {
                    q2.f0_2.a.d();
                    allowed = q2.f0_2.h.a();
                } catch (Throwable throwable) {
                    k3.a_2.a(q2.f0_2.class, throwable);
                }
            }
            if (enabled && allowed && !k3.a_2.b(t2.b_2.class)) {
                try {
                    if (t2.b_2.g) {
                        return;
                    }
                    t2.b_2.g = true;
                    q2.p_2.c().execute(new SdkTaskRunnable(appId, 4));
                } catch (Throwable throwable) {
                    k3.a_2.a(t2.b_2.class, throwable);
                }
            }
        } catch (Throwable throwable) {
            k3.a_2.a(t2.b_2.class, throwable);
        }
    }

    /**
     * Stores the values unchecked; casts happen only when a callback runs.
     */
    public BillingCallbacks(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
