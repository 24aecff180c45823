/*
 * Drives in-app purchases through the Play billing client. The constructor builds a client with
 * this object as its purchase callback and starts binding to the Play Store billing service at
 * once. Purchase updates arrive in a(), which passes each purchase with a non-empty a()?.b to
 * handlePurchase. handlePurchase posts the trade id and token to the purchase API, and on success
 * consumePurchase consumes the token before the listener hears onSuccess. The history and trade
 * queries hand a BillingCallbacks instance to a query task, and checkPurchaseHistory consumes the
 * first history record before calling onInquiry.
 */
package app.billing

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.text.TextUtils
import app.api.coroutine.ApiProvider
import app.api.coroutine.TransactionCallback
import app.api.coroutine.purchaseTransactionCoroutine
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.velrito.MainActivity
import com.velrito.data.InquiryData
import com.velrito.data.TransactionVO
import com.google.android.gms.internal.measurement.f1_2
import g1.a
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class BillingManager(
    @JvmField val activity: MainActivity, @JvmField val listener: BillingListener
) : g1.k_2 {

    /**
     * Receives every outcome of this manager. Failures arrive only through onError, carrying a
     * billing response code or, when the trade id is empty, 102.
     */
    interface BillingListener {
        fun onSuccess(vo: TransactionVO)
        fun onError(errorCode: Int)
        fun onInquiry(inquiryData: InquiryData)
        fun onFinished()
    }

    /**
     * Created at construction so the init block can connect immediately. This manager is passed
     * in, and its override a() handles purchase results.
     */
    @JvmField val billingClient = g1.a_2(true, activity, this)

    init {
        // Connection starts as soon as the manager exists. The setup result goes to
        // BillingSetupListener, not to BillingListener.
        startConnection(BillingSetupListener(this))
    }

    // Binds to the Play Store billing service and reports the setup result to the listener.
    private fun startConnection(setupListener: BillingSetupListener) {
        // Three early exits report a fixed result to setupListener without binding anything: a
        // connection q1() accepts, a connect in progress (a == 1), or a closed client (a == 3).
        if (billingClient.q1()) {
            f5.i_2.e("BillingClient", "Service connection is valid. No need to re-initialize.")
            setupListener.a(g1.u_2.g)
            return
        }
        if (billingClient.a == 1) {
            f5.i_2.f("BillingClient", "Client is already in the process of connecting to billing service.")
            setupListener.a(g1.u_2.c)
            return
        }
        if (billingClient.a == 3) {
            f5.i_2.f(
                "BillingClient",
                "Client was already closed and can't be reused. Please create another instance."
            )
            setupListener.a(g1.u_2.h)
            return
        }
        // Marking the client as connecting before registering and binding makes a second call
        // during setup take the a == 1 exit.
        billingClient.a = 1
        val broadcastManager = billingClient.d
        val filter = IntentFilter("com.android.vending.billing.PURCHASES_UPDATED")
        filter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING")
        val receiver = broadcastManager.c as g1.w
        val context = broadcastManager.b as Context
        // receiver.b guards registration, so the receiver for purchase and alternative-billing
        // broadcasts is registered at most once across repeated setup attempts.
        if (!receiver.b) {
            context.registerReceiver(receiver.c.c as g1.w, filter)
            receiver.b = true
        }
        f5.i_2.e("BillingClient", "Starting in-app billing setup.")
        // The connection object stored in g is built with setupListener and is the one handed to
        // bindService below.
        billingClient.g = g1.s_2(billingClient, setupListener)
        val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
        intent.setPackage("com.android.vending")
        // Only the first resolved service is tried, and only if it belongs to com.android.vending
        // and has a class name. Every other case falls through to the unavailable path.
        val services: List<ResolveInfo>? = billingClient.e.packageManager.queryIntentServices(intent, 0)
        if (services != null && services.isNotEmpty()) {
            val serviceInfo: ServiceInfo? = services[0].serviceInfo
            if (serviceInfo != null) {
                val packageName = serviceInfo.packageName
                val name = serviceInfo.name
                if ("com.android.vending" == packageName && name != null) {
                    val component = ComponentName(packageName, name)
                    val bindIntent = Intent(intent)
                    bindIntent.component = component
                    bindIntent.putExtra("playBillingLibraryVersion", billingClient.b)
                    // A successful bind returns without reporting anything here. A refused bind
                    // logs and falls through.
                    if (billingClient.e.bindService(bindIntent, billingClient.g, 1)) {
                        f5.i_2.e("BillingClient", "Service was bonded successfully.")
                        return
                    }
                    f5.i_2.f("BillingClient", "Connection to Billing service is blocked.")
                } else {
                    f5.i_2.f("BillingClient", "The device doesn't have valid Play Store.")
                }
            }
        }
        // Resetting a to 0 lets a later startConnection try again instead of hitting the
        // connecting guard. Every path that reaches here reports g1.u_2.b.
        billingClient.a = 0
        f5.i_2.e("BillingClient", "Billing service unavailable on device.")
        setupListener.a(g1.u_2.b)
    }

    /**
     * Consumes the token on the main dispatcher and turns the response code into a listener call:
     * 0 gives onSuccess with the transaction from the server, and any other code gives onError.
     * Called from handlePurchase only after the purchase API reported success.
     */
    suspend fun consumePurchase(token: String, vo: TransactionVO) {
        val ConsumeParams = g1.g_2()
        ConsumeParams.a = token
        val result = withContext(Dispatchers.Main) {
            billingClient.a(ConsumeParams)
        }
        val responseCode = result.a.a
        if (responseCode == 0) {
            listener.onSuccess(vo)
        } else {
            listener.onError(responseCode)
        }
    }

    /**
     * A purchase is handled only when a()?.b is non-null and non-empty; others are skipped
     * silently. A non-zero code or a null list reports onError once, so code 0 with null purchases
     * gives onError(0).
     */
    override fun a(billingResult: g1.f_2, purchases: List<Purchase>?) {
        val responseCode = billingResult.a
        if (responseCode == 0 && purchases != null) {
            for (purchase in purchases) {
                if (purchase.a()?.b != null && purchase.a()?.b != "") {
                    handlePurchase(purchase.a()?.b.toString(), purchase)
                }
            }
        } else {
            listener.onError(responseCode)
        }
    }

    /**
     * Without a connection that q1() accepts, the callbacks get g1.u_2.h with a null list at once.
     * Otherwise an "inapp" task is scheduled, and if scheduling returns null the callbacks get
     * u1() instead. Here BillingCallbacks gets 0 and inquiryData, whereas the trade query passes 2
     * and a trade id.
     */
    fun queryPurchaseHistory(inquiryData: InquiryData) {
        val callbacks = BillingCallbacks(0, this, inquiryData)
        val billingManager = billingClient
        if (!billingManager.q1()) {
            callbacks.onPurchaseHistoryResponse(g1.u_2.h, null)
            return
        }
        val task = g1.p_2(billingManager, "inapp", callbacks, 1)
        if (billingManager.v1(task, 30000L, g1.n_2(callbacks, 3), billingManager.s1()) == null) {
            val result = billingManager.u1()
            callbacks.onPurchaseHistoryResponse(result, null)
        }
    }

    /**
     * Consumes the first history record's token, preferring "token" and falling back to
     * "purchaseToken". Codes 0 or 8 call onInquiry and other codes call onError. An empty list
     * throws at index 0 and is swallowed below, so no listener method fires.
     */
    suspend fun checkPurchaseHistory(
        purchase_list: List<PurchaseHistoryRecord>, inquiryData: InquiryData
    ) {
        try {
            val purchase = purchase_list[0]
            val token = purchase.c.optString("token", purchase.c.optString("purchaseToken"))
            if (token == null) {
                throw IllegalArgumentException("Purchase token must be set")
            }
            val ConsumeParams = g1.g_2()
            ConsumeParams.a = token
            val result = withContext(Dispatchers.Main) {
                billingClient.a(ConsumeParams)
            }
            val responseCode = result.a.a
            if (responseCode == 0 || responseCode == 8) {
                listener.onInquiry(inquiryData)
            } else {
                listener.onError(responseCode)
            }
        } catch (e: Exception) {
            // Failures while consuming the history record are ignored.
        }
    }

    /**
     * Returns with no callback at all when q1() is false, unlike queryPurchaseHistory. Otherwise
     * it schedules an "inapp" query whose callbacks carry tradeId; if scheduling returns null, the
     * callbacks get u1() and an empty list.
     */
    fun queryPurchasesByTrade(tradeId: String) {
        val billingManager = billingClient
        if (!billingManager.q1()) {
            return
        }

        val callbacks = BillingCallbacks(2, this, tradeId)
        if (!billingManager.q1()) {
            val result = g1.u_2.h
            val emptyPurchases = f5.b_2.e
            callbacks.onPurchasesResponse(result, emptyPurchases)
            return
        }
        if (TextUtils.isEmpty("inapp")) {
            f5.i_2.f("BillingClient", "Please provide a valid product type.")
            val result = g1.u_2.d
            val emptyPurchases = f5.b_2.e
            callbacks.onPurchasesResponse(result, emptyPurchases)
            return
        }
        val task = g1.p_2(billingManager, "inapp", callbacks, 0)
        val future = billingManager.v1(task, 30000L, g1.n_2(callbacks, 0), billingManager.s1())
        if (future == null) {
            val result = billingManager.u1()
            val emptyPurchases = f5.b_2.e
            callbacks.onPurchasesResponse(result, emptyPurchases)
        }
    }

    /**
     * Sends the trade id and token to the purchase API from a main-dispatcher coroutine. The
     * callback then goes on to consumePurchase on success, or to an analytics event plus onError
     * on failure. An empty tId skips the API and fails with code 102 directly.
     */
    fun handlePurchase(tId: String, purchase: Purchase) {
        // Prefers "token" and falls back to "purchaseToken" in the purchase JSON.
        val token = purchase.c.optString("token", purchase.c.optString("purchaseToken"))

        val callback = object : TransactionCallback {
            override fun onSuccess(vo: TransactionVO) {
                CoroutineScope(Dispatchers.Main).launch {
                    consumePurchase(token, vo)
                }
            }

            // Records an android_purchase_error analytics event with user, product, order, trade
            // id and code, then forwards the same code to the listener.
            override fun onError(errorCode: Int) {
                val orderId = purchase.c.optString("orderId")
                val productNames = ArrayList<String>()
                val json = purchase.c
                // Product ids come from the productIds array when present, otherwise from the
                // single productId field. Only the first one is reported.
                if (json.has("productIds")) {
                    val array = json.optJSONArray("productIds")
                    if (array != null) {
                        for (i in 0 until array.length()) {
                            productNames.add(array.optString(i))
                        }
                    }
                } else if (json.has("productId")) {
                    productNames.add(json.optString("productId"))
                }
                val productName = productNames[0]
                // Both user fields fall back to empty strings when they are not stored in
                // preferences.
                val userId = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("user_info", "").toString()
                val userEmail = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("user_email", "").toString()
                val bundle = Bundle()
                bundle.putString("userId",userId)
                bundle.putString("userEmail",userEmail)
                bundle.putString("productName", productName)
                bundle.putString("orderId", orderId)
                bundle.putString("tId", tId)
                bundle.putInt("errorCode", errorCode)
                val measurement = activity.firebaseAnalytics.a
                measurement.b(f1_2(measurement, null, "android_purchase_error", bundle, false))
                listener.onError(errorCode)
            }
        }

        if (tId.isEmpty()) {
            callback.onError(102)
        } else {
            CoroutineScope(Dispatchers.Main).launch {
                val service = ApiProvider.purchaseApiService
                // linkedMapOf keeps tradeId ahead of token in the request data.
                val data = linkedMapOf(
                    "tradeId" to tId, "token" to token
                )
                purchaseTransactionCoroutine(service, data, callback)
            }
        }
    }

    /** Runs checkPurchaseHistory as a coroutine; Java launches it (BillingCallbacks). */
    class PurchaseHistoryCheck(
        private val list: List<PurchaseHistoryRecord>, private val manager: BillingManager,
        private val inquiryData: InquiryData, completion: Continuation<*>?
    ) : suspend (CoroutineScope) -> Unit {
        /**
         * The scope is not used; the coroutine just runs checkPurchaseHistory with the captured
         * list and inquiry data.
         */
        override suspend fun invoke(scope: CoroutineScope) = manager.checkPurchaseHistory(list, inquiryData)
    }

    companion object {
        /** For HandlePurchaseContinuation: hands a trade and a purchase on to handlePurchase. */
        @JvmStatic
        fun callHandlePurchase(manager: BillingManager, tId: String?, purchase: Purchase?, continuation: Continuation<*>?): Any {
            // Null arguments make this a no-op, and Unit is returned either way.
            if (tId != null && purchase != null) {
                manager.handlePurchase(tId, purchase)
            }
            return Unit
        }
    }
}
