/*
 * Receives the billing results for MainActivity and turns them into UI and WebView actions. A JSON
 * string saved as user_purchase in the preferences file marks a purchase in progress: when it is
 * non-empty, the price is reported to eventLogger, and most paths then erase it. Success and
 * inquiry results are passed to the web page by loading a URL that carries the transaction fields
 * as query parameters. Error codes map to localized toasts, marker clearing, a connectivity check,
 * or a re-query of the stored trade through billingManager.
 */
package app.billing

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.webkit.WebView
import android.widget.Toast
import com.velrito.MainActivity
import com.velrito.data.InquiryData
import com.velrito.data.TransactionVO
import config.AppInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.math.BigDecimal
import java.util.Currency

class BillingCallback(val activity: MainActivity) : BillingManager.BillingListener {
    override fun onFinished() {
        activity.finishBilling()
    }

    override fun onSuccess(transactionResponse: TransactionVO) {
        val pref = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE)
        val sharedPref = pref.getString("user_purchase", "").toString()
        // The empty default makes a missing marker read as empty, so the price is logged at most
        // once per stored purchase, because the marker is erased just below.
        val showPrice = sharedPref.isNotEmpty()

        val transactionData = transactionResponse.transactionData

        if (showPrice) {
            // On success only app types 4 and 5 log the price; onInquiry logs it for every app
            // type.
            when (AppInfo.appType) {
                5, 4 -> {
                    // Currency.getInstance accepts only a valid ISO 4217 code such as USD and
                    // throws otherwise.
                    val currency = Currency.getInstance(transactionData?.currency)
                    // Building the BigDecimal from the printed value keeps a floating amount like
                    // 4.99 as exactly 4.99 instead of its binary expansion.
                    activity.eventLogger?.show(transactionData?.amount?.let {
                        BigDecimal(
                            it.toString()
                        )
                    }, currency)
                }
            }
        }

        val sharedPreferences: SharedPreferences =
            activity.getSharedPreferences("preferences", Context.MODE_PRIVATE)
        // Storing null through the editor removes the key, so later reads fall back to the empty
        // default; this runs even when transactionData is null.
        sharedPreferences.edit().putString("user_purchase", null).apply()

        if (transactionData != null) {
            // Values are concatenated as-is with no encoding, and a null field is written as the
            // text null; for example url /pay with result OK starts the string as
            // /pay?result=OK&paymentMenu=.
            val url: String =
                (transactionData.url + "?result=" + transactionResponse.result + "&paymentMenu=" +
                        transactionData.paymentMenu + "&transactionId=" +
                        transactionData.transactionId + "&chargeCoin=" +
                        transactionData.chargeCoin + "&chargeBonusCoin=" +
                        transactionData.chargeBonusCoin + "&amount=" +
                        transactionData.amount + "&currency=" + transactionData.currency)
            // The double-bang throws if webHolder has not been set on the activity.
            val ehwebview = activity.webHolder!!.webView
            ehwebview.loadUrl(url)
        }
        // The in-progress flag is cleared here and in onError, but not by onInquiry.
        activity.paymentInProgress = false
    }


    override fun onInquiry(inquiryVO: InquiryData) {
        val pref = activity.getSharedPreferences("preferences", Context.MODE_PRIVATE)
        val sharedPref = pref.getString("user_purchase", "").toString()
        val showPrice = sharedPref.isNotEmpty()

        if (showPrice) {
            val currency = Currency.getInstance(
                inquiryVO.currency
            )
            activity.eventLogger?.show(
                inquiryVO.amount?.let {
                    BigDecimal(
                        it.toString()
                    )
                },
                currency
            )
        }

        val sharedPreferences: SharedPreferences =
            activity.getSharedPreferences("preferences", Context.MODE_PRIVATE)
        sharedPreferences.edit().putString("user_purchase", null).apply()

        val ehwebview: WebView = activity.webHolder!!.webView
        // Same query layout as onSuccess, but redirectUrl and status take the place of url and
        // result, and the page is loaded unconditionally.
        val url: String =
            (inquiryVO.redirectUrl + "?result=" + inquiryVO.status + "&paymentMenu=" +
                    inquiryVO.paymentMenu + "&transactionId=" +
                    inquiryVO.transactionId + "&chargeCoin=" +
                    inquiryVO.chargeCoin + "&chargeBonusCoin=" +
                    inquiryVO.chargeBonusCoin + "&amount=" +
                    inquiryVO.amount + "&currency=" + inquiryVO.currency)

        ehwebview.loadUrl(url)
    }

    override fun onError(code: Int) {
        // Cleared before the switch, so it is reset for every code, including codes with no
        // branch, which do nothing else.
        activity.paymentInProgress = false
        when (code) {
            102 -> {
                // toString on a null chain yields the text null, so the isNotEmpty check only
                // skips a message that is present but empty.
                val err = activity.localizedText?.errorMsg?.errPurchaseFail.toString()
                // Posting through Dispatchers.Main puts the Toast on the main thread whatever
                // thread delivered the error.
                CoroutineScope(Dispatchers.Main).launch {
                    if (err.isNotEmpty()) {
                        Toast.makeText(
                            activity,
                            err,
                            Toast.LENGTH_LONG
                        ).show()
                    } //Show  Error.
                }
            }

            // Pending purchases keep the marker, as code 102 does, so a later result can still
            // match the stored purchase.
            103 -> {
                val err = activity.localizedText?.errorMsg?.errPurchasePending.toString()
                CoroutineScope(Dispatchers.Main).launch {
                    Toast.makeText(
                        activity,
                        err,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            // Codes 106 and 101 erase the marker before showing their message.
            106 -> {
                CoroutineScope(Dispatchers.Main).launch {
                    val err = activity.localizedText?.errorMsg?.errPurchaseRetry.toString()
                    val sharedPreferences: SharedPreferences =
                        activity.getSharedPreferences("preferences", Context.MODE_PRIVATE)
                    sharedPreferences.edit().putString("user_purchase", null).apply()
                    if (err.isNotEmpty()) {
                        Toast.makeText(
                            activity,
                            err,
                            Toast.LENGTH_LONG
                        ).show()
                    } //Show  Error.
                }
            }

            101 -> {
                val err = activity.localizedText?.errorMsg?.errProductNull.toString()
                CoroutineScope(Dispatchers.Main).launch {
                    val sharedPreferences: SharedPreferences =
                        activity.getSharedPreferences("preferences", Context.MODE_PRIVATE)
                    sharedPreferences.edit().putString("user_purchase", null).apply()
                    if (err.isNotEmpty()) {
                        Toast.makeText(
                            activity,
                            err,
                            Toast.LENGTH_LONG
                        ).show()
                    } //Show  Error.
                }
            }

            // Unlike the other branches, this one calls Toast directly, so code 6 must arrive on a
            // thread that has a Looper.
            6 -> {
                val err = activity.localizedText?.errorMsg?.errPurchaseRetry.toString()
                if (err.isNotEmpty()) {
                    Toast.makeText(
                        activity,
                        err,
                        Toast.LENGTH_LONG
                    ).show()
                } //Show  Error.
            }

            // With a Wi-Fi, cellular or Ethernet network the marker is erased silently; with none
            // the marker is kept and a retry message is shown.
            1 -> {
                CoroutineScope(Dispatchers.Main).launch {
                    val connectivityManager =
                        activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                    // Android 6.0 and later read the active network's transport capabilities,
                    // while older versions fall back to the type of the now-deprecated
                    // activeNetworkInfo.
                    val isConnected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        connectivityManager.activeNetwork?.let { network ->
                            connectivityManager.getNetworkCapabilities(network)?.let { capabilities ->
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                            }
                        } ?: false
                    } else {
                        connectivityManager.activeNetworkInfo?.let { info ->
                            info.type == ConnectivityManager.TYPE_WIFI ||
                                    info.type == ConnectivityManager.TYPE_MOBILE ||
                                    info.type == ConnectivityManager.TYPE_ETHERNET
                        } ?: false
                    }

                    if (isConnected) {
                        val sharedPreferences: SharedPreferences =
                            activity.getSharedPreferences("preferences", Context.MODE_PRIVATE)
                        sharedPreferences.edit().putString("user_purchase", null).apply()
                    } else {
                        val err = activity.localizedText?.errorMsg?.errPurchaseRetry.toString()
                        if (err.isNotEmpty()) {
                            Toast.makeText(
                                activity,
                                err,
                                Toast.LENGTH_LONG
                            ).show()
                        } //Show  Error.
                    }
                }
            }

            // Re-queries the purchase by its trade id rather than treating it as failed or
            // finished.
            7 -> {
                CoroutineScope(Dispatchers.Main).launch {
                    val userPurchase =
                        activity.getSharedPreferences("preferences", Context.MODE_PRIVATE)
                            .getString("user_purchase", "").toString()
                    // Requires the marker to hold a JSON object with a tradeId member; an empty
                    // marker or a missing member throws JSONException inside the coroutine.
                    val obj = JSONObject(userPurchase)
                    val tradeId = obj["tradeId"].toString()
                    activity.billingManager.queryPurchasesByTrade(tradeId)
                }
            }
        }
    }
}
