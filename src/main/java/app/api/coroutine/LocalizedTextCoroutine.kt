/*
 * Fetches localized text through ApiService and reports the outcome to a LocalizedCallback. Each
 * ApiResult case becomes either the success payload or an error code paired with a fixed
 * user-facing message. LocalizedTextCoroutine wraps this as a suspend block that takes a
 * CoroutineScope, so it can be launched.
 */
package app.api.coroutine

import app.api.result.ApiResult
import com.velrito.data.LocalizedText
import com.velrito.retrofit.ApiService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun localizedTextCoroutine(
    api: ApiService,
    callback: LocalizedCallback,
) {
    // The when covers all four ApiResult cases, and each case calls exactly one callback method;
    // only Success passes the nested text object on.
    when (val localizedResult = api.localizedText()) {
        is ApiResult.Success -> {
            callback.onSuccess(localizedResult.data.text)
        }
        is ApiResult.Failure -> {
            callback.onError("api_error", "Error. We are sorry for the inconvenience.")
        }
        is ApiResult.NetworkError -> {
            callback.onError("network_error", "Network Error, please check internet connect")
        }
        is ApiResult.UnknownError -> {
            callback.onError("Unknown_error", "Unknown Error")
        }
    }
}

interface LocalizedCallback {
    fun onSuccess(text: LocalizedText)
    fun onError(code: String, message: String)
}

/**
 * Runs localizedTextCoroutine as a coroutine block that Java code can launch.
 */
class LocalizedTextCoroutine(
    private val api: ApiService,
    private val callback: LocalizedCallback,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = localizedTextCoroutine(api, callback)
}
