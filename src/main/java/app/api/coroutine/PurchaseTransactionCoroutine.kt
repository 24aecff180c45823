/*
 * Requests a payment transaction and reports through TransactionCallback. A success response whose
 * result is not ERROR passes the whole TransactionVO to onSuccess, and an ERROR result gives code
 * 102. Every non-success ApiResult gives 104.
 */
package app.api.coroutine

import app.api.result.ApiResult
import com.velrito.data.TransactionVO
import com.velrito.retrofit.PurchaseApiService

suspend fun purchaseTransactionCoroutine(
    purchaseApiService: PurchaseApiService,
    headers: LinkedHashMap<String, String>,
    callback: TransactionCallback,
) {
    when (val transactionResult = purchaseApiService.transactionPayment(headers)) {
        is ApiResult.Success -> {
            val data = transactionResult.data
            if (data.result == "ERROR") {
                callback.onError(102)
                return
            }

            // The whole response object is passed on here, not a nested data field.
            callback.onSuccess(data)
        }

        is ApiResult.Failure -> {
            callback.onError(104)
        }

        is ApiResult.NetworkError -> {
            callback.onError(104)
        }

        is ApiResult.UnknownError -> {
            callback.onError(104)
        }
    }
}

interface TransactionCallback {
    fun onSuccess(vo: TransactionVO)
    fun onError(errorCode: Int)
}
