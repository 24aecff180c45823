/*
 * Sends a logout request with a token and headers, then turns the ApiResult into one
 * LogoutCallback call. onSuccess runs when the call succeeds and its result field equals SUCCESS.
 * Every other outcome calls onError with a message for the stage that failed. LogoutCoroutine
 * holds the arguments and runs the same function when invoked as a suspend block.
 */
package app.api.coroutine

import app.api.result.ApiResult
import com.velrito.retrofit.ApiService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun logoutCoroutine(
    api: ApiService,
    token: String,
    headers: LinkedHashMap<String, String>,
    callback: LogoutCallback,
) {
    val logoutResult = api.Logout(token, headers)
    if (logoutResult is ApiResult.Success) {
        // A successful call whose result string is anything other than exactly SUCCESS, including
        // a different letter case, is still reported through onError.
        when (logoutResult.data.result) {
            "SUCCESS" -> {
                callback.onSuccess()
            }
            else -> {
                callback.onError("api성공 | 잘못된 값")
            }
        }
    } else if (logoutResult is ApiResult.Failure) {
        callback.onError("api실패")
    } else if (logoutResult is ApiResult.NetworkError) {
        callback.onError("api네트워크 오류")
    } else if (logoutResult is ApiResult.UnknownError) {
        callback.onError("알수없는 오류")
    }
}

interface LogoutCallback {
    fun onSuccess()
    fun onError(message: String)
}

/**
 * Runs logoutCoroutine as a coroutine block that Java code can launch.
 */
class LogoutCoroutine(
    private val api: ApiService,
    private val token: String,
    private val headers: LinkedHashMap<String, String>,
    private val callback: LogoutCallback,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = logoutCoroutine(api, token, headers, callback)
}
