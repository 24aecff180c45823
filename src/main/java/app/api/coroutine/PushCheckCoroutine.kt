/*
 * Calls the push-check endpoint with a token and headers and reports the outcome to
 * AgreePushCallback. The pushToken argument is not part of the request. It is handed back through
 * onSuccess when the response result equals SUCCESS. Every other outcome calls onError with a
 * message for the stage that failed. PushCheckCoroutine stores all five arguments and runs the
 * same function as a suspend block.
 */
package app.api.coroutine

import app.api.result.ApiResult
import com.velrito.retrofit.ApiService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun pushCheckCoroutine(
    api: ApiService,
    token: String,
    headers: LinkedHashMap<String, String>,
    callback: AgreePushCallback,
    pushToken: String,
) {
    val pushCheckResult = api.pushCheck(token, headers)
    if (pushCheckResult is ApiResult.Success) {
        when (pushCheckResult.data.result) {
            "SUCCESS" -> {
                // The callback gets back the same pushToken string the caller supplied.
                callback.onSuccess(pushToken)
            }
            else -> {
                callback.onError("api성공 | 잘못된 값")
            }
        }
    } else if (pushCheckResult is ApiResult.Failure) {
        callback.onError("api실패")
    } else if (pushCheckResult is ApiResult.NetworkError) {
        callback.onError("api네트워크 오류")
    } else if (pushCheckResult is ApiResult.UnknownError) {
        callback.onError("알수없는 오류")
    }
}

interface AgreePushCallback {
    fun onSuccess(pushToken: String)
    fun onError(message: String)
}

/**
 * Runs pushCheckCoroutine as a coroutine block that Java code can launch.
 */
class PushCheckCoroutine(
    private val api: ApiService,
    private val token: String,
    private val headers: LinkedHashMap<String, String>,
    private val callback: AgreePushCallback,
    private val pushToken: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = pushCheckCoroutine(api, token, headers, callback, pushToken)
}
