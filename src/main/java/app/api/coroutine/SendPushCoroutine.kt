/*
 * Sends a push token with headers through ApiService and reports failures to PushKeyCallback as
 * short error codes. The callback interface has no success method, so a successful send produces
 * no callback. SendPushCoroutine stores the arguments and runs the same function as a suspend
 * block.
 */
package app.api.coroutine

import app.api.result.ApiResult
import com.velrito.retrofit.ApiService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun sendPushCoroutine(
    api: ApiService,
    pushToken: String,
    headers: LinkedHashMap<String, String>,
    callback: PushKeyCallback,
) {
    val pushResult = api.sendPush(pushToken, headers)
    if (pushResult is ApiResult.Success) {
        // The success response is not used.
    } else if (pushResult is ApiResult.Failure) {
        // The same code strings appear as the code argument in the localized-text and
        // version-check errors, but here no message text follows.
        callback.onError("api_error")
    } else if (pushResult is ApiResult.NetworkError) {
        callback.onError("network_error")
    } else if (pushResult is ApiResult.UnknownError) {
        callback.onError("Unknown_error")
    }
}

interface PushKeyCallback {
    fun onError(message: String)
}

/**
 * Runs sendPushCoroutine as a coroutine block that Java code can launch.
 */
class SendPushCoroutine(
    private val api: ApiService,
    private val pushToken: String,
    private val headers: LinkedHashMap<String, String>,
    private val callback: PushKeyCallback,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sendPushCoroutine(api, pushToken, headers, callback)
}
