/*
 * Reserves a payment through the purchase service and checks a successful response before handing
 * the PaymentData and the trimmed product code from jsonObj to PaymentCallback.onSuccess. Each
 * failed check reports an integer code through onError and returns at once, so onSuccess runs only
 * after every check passes. PurchasePaymentCoroutine captures the arguments and runs the same
 * function as a suspend block.
 */
package app.api.coroutine

import app.api.result.ApiResult
import com.velrito.data.PaymentData
import com.velrito.retrofit.PurchaseApiService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

suspend fun purchasePaymentCoroutine(
    purchaseApiService: PurchaseApiService,
    headers: LinkedHashMap<String, String>,
    jsonObj: JSONObject,
    callback: PaymentCallback,
) {
    when (val reserveResult = purchaseApiService.reservePayment(headers)) {
        is ApiResult.Success -> {
            // JSONObject.getString throws a JSONException when productCode is absent, and this
            // read comes before any of the result checks.
            val productCode = jsonObj.getString("productCode").trim()
            if (reserveResult.data.result == "ERROR") {
                callback.onError(104)
                return
            }

            val data = reserveResult.data.data
            if (data == null) {
                callback.onError(104)
                return
            }

            // An ERROR result or missing data yields code 104, while a null or empty email, or a
            // null or zero user id, yields 105.
            if (data.userEmail == null || data.userEmail == "") {
                callback.onError(105)
                return
            }

            if (data.userId == null || data.userId == 0) {
                callback.onError(105)
                return
            }

            callback.onSuccess(data, productCode)
        }

        is ApiResult.Failure -> {
        }

        is ApiResult.NetworkError -> {
        }

        is ApiResult.UnknownError -> {
        }
    }
}

interface PaymentCallback {
    fun onSuccess(data: PaymentData, productCode: String)
    fun onError(code: Int)
}

/**
 * Runs purchasePaymentCoroutine as a coroutine block that Java code can launch.
 */
class PurchasePaymentCoroutine(
    private val purchaseApiService: PurchaseApiService,
    private val headers: LinkedHashMap<String, String>,
    private val jsonObj: JSONObject,
    private val callback: PaymentCallback,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = purchasePaymentCoroutine(purchaseApiService, headers, jsonObj, callback)
}
