package app.api.coroutine

import app.api.result.ApiResult
import com.velrito.retrofit.PurchaseApiService

suspend fun purchaseInquiryCoroutine(
    purchaseApiService: PurchaseApiService,
    authorizationKey: String,
    callback: InquiryCallback,
) {
    // authorizationKey is passed for both request arguments.
    when (val inquiryResult = purchaseApiService.inquiryPayment(authorizationKey, authorizationKey)) {
        is ApiResult.Success -> {
            // An "ERROR" result or missing data both lead to onFail, the same outcome as a "FAIL"
            // status.
            if (inquiryResult.data.result == "ERROR") {
                callback.onFail()
                return
            }

            val data = inquiryResult.data.data
            if (data == null) {
                callback.onFail()
                return
            }

            // Status strings are matched exactly. Only "COMPLETE" passes the data to the callback.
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
