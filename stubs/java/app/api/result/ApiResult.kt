// Stand-in for the network-result adapter's type: the outcome of one API call, made by the Retrofit stand-in (nb.a0_2).
package app.api.result

import java.io.IOException

sealed class ApiResult<out T, out E> {
    class Success<out T>(val data: T) : ApiResult<T, Nothing>()

    class Failure(val code: Int) : ApiResult<Nothing, Nothing>()

    class NetworkError(val error: IOException) : ApiResult<Nothing, Nothing>()

    class UnknownError(val error: Throwable) : ApiResult<Nothing, Nothing>()
}
