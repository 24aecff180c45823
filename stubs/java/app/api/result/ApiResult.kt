// Stand-in for the network-result adapter's type: the outcome of one API call, made by the Retrofit stand-in (nb.a0_2).
package app.api.result

sealed class ApiResult<out T, out E> {
    class Success<out T>(val data: T) : ApiResult<T, Nothing>()

    class Failure : ApiResult<Nothing, Nothing>()

    class NetworkError : ApiResult<Nothing, Nothing>()

    class UnknownError : ApiResult<Nothing, Nothing>()
}
