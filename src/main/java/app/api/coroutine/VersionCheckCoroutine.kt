/*
 * Checks the app version through ApiService and reports to VersionCheckCallback as a code and
 * message pair. A successful call with result SUCCESS passes the VersionData to onSuccess, and a
 * successful call with any other result reports api_error. Transport-level outcomes map to
 * api_error, network_error or Unknown_error with fixed texts. VersionCheckCoroutine holds the
 * arguments and runs the same function as a suspend block.
 */
package app.api.coroutine

import app.api.result.ApiResult
import com.velrito.data.VersionData
import com.velrito.retrofit.ApiService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun versionCheckCoroutine(
    api: ApiService,
    headers: LinkedHashMap<String, String>,
    callback: VersionCheckCallback,
) {
    val versionResult = api.versionCheck(headers)
    if (versionResult is ApiResult.Success) {
        if (versionResult.data.result == "SUCCESS") {
            // If the result is SUCCESS but data is null, neither callback method is called.
            if (versionResult.data.data != null) {
                versionResult.data.data?.let { data -> callback.onSuccess(data) }
            }
        } else {
            // The server's error code is forwarded as the detail text under the api_error code;
            // with no error object the failure text is.
            callback.onError("api_error", versionResult.data.error?.let { "${it.code}" } ?: "Error. We are sorry for the inconvenience.")
        }
    } else if (versionResult is ApiResult.Failure) {
        // These error texts match the localized-text function, except that the unknown-error text
        // here starts lowercase.
        callback.onError("api_error", "Error. We are sorry for the inconvenience.")
    } else if (versionResult is ApiResult.NetworkError) {
        callback.onError("network_error", "Network Error, please check internet connect")
    } else if (versionResult is ApiResult.UnknownError) {
        callback.onError("Unknown_error", "unknown error")
    }
}

interface VersionCheckCallback {
    fun onSuccess(data: VersionData)
    fun onError(code: String, message: String)
}

/**
 * Runs versionCheckCoroutine as a coroutine block that Java code can launch.
 */
class VersionCheckCoroutine(
    private val api: ApiService,
    private val headers: LinkedHashMap<String, String>,
    private val callback: VersionCheckCallback,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = versionCheckCoroutine(api, headers, callback)
}
