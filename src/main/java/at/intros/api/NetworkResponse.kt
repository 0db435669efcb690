/*
 * A closed hierarchy, so a when over Success, Error.Failure and Error.NetworkError needs no else
 * branch.
 */
package at.intros.api

/**
 * Result of a suspend REST call: Success for a 2xx answer, Failure for any other HTTP answer, and
 * NetworkError when no answer came (no connection, timeout, unreadable body).
 */
sealed class NetworkResponse<out T> {

    data class Success<T>(val data: T) : NetworkResponse<T>()

    /**
     * Typed as NetworkResponse<Nothing> so, with out T, any Error fits any NetworkResponse<T>.
     */
    sealed class Error : NetworkResponse<Nothing>() {
        abstract val message: String

        data class Failure(val statusCode: Int, override val message: String) : Error()

        data class NetworkError(override val message: String) : Error()
    }
}
