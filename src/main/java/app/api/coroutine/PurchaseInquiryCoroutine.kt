/*
 * Asks the purchase service about a payment by authorization key and sorts a successful answer
 * into InquiryCallback calls. The checks run in order: an ERROR result or a missing data object
 * goes to onFail and returns. After that, the status string picks onFail, onRequest, onReserve or
 * onComplete, and only the COMPLETE case hands the InquiryData on. PurchaseInquiryCoroutine stores
 * the service, key and callback and runs the same function as a suspend block.
 */
package app.api.coroutine

import app.api.result.ApiResult
import com.velrito.data.InquiryData
import com.velrito.retrofit.PurchaseApiService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun purchaseInquiryCoroutine(
    purchaseApiService: PurchaseApiService,
    authorizationKey: String,
    callback: InquiryCallback,
) {
    // The same authorizationKey value is passed as both arguments of inquiryPayment.
    when (val inquiryResult = purchaseApiService.inquiryPayment(authorizationKey, authorizationKey)) {
        is ApiResult.Success -> {
            if (inquiryResult.data.result == "ERROR") {
                callback.onFail()
                return
            }

            val data = inquiryResult.data.data
            if (data == null) {
                callback.onFail()
                return
            }

            // Status matching is exact string equality, so REQUEST calls onRequest with no data.
            when (data.status) {
                "FAIL" -> callback.onFail()
                "REQUEST" -> callback.onRequest()
                "RESERVE" -> callback.onReserve()
                "COMPLETE" -> callback.onComplete(data)
            }
        }

        is ApiResult.Failure -> {
        }

        is ApiResult.NetworkError -> {
        }

        is ApiResult.UnknownError -> {
        }
    }
}

interface InquiryCallback {
    fun onFail()
    fun onRequest()
    fun onReserve()
    fun onComplete(data: InquiryData)
}

/**
 * Runs purchaseInquiryCoroutine as a coroutine block that Java code can launch.
 */
class PurchaseInquiryCoroutine(
    private val purchaseApiService: PurchaseApiService,
    private val authorizationKey: String,
    private val callback: InquiryCallback,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = purchaseInquiryCoroutine(purchaseApiService, authorizationKey, callback)
}
