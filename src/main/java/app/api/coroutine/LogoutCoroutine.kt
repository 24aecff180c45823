package app.api.coroutine

import app.api.result.ApiResult
import com.velrito.retrofit.ApiService

/**
 * Logs out with the given token and headers. onSuccess carries no data.
 */
suspend fun logoutCoroutine(
    api: ApiService,
    token: String,
    headers: LinkedHashMap<String, String>,
    callback: LogoutCallback,
) {
    val logoutResult = api.Logout(token, headers)
    if (logoutResult is ApiResult.Success) {
        // Only an exact "SUCCESS" result calls onSuccess. Any other value in an otherwise
        // successful response goes to onError.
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
