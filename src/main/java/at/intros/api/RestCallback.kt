/*
 * Each call enqueued by the execute helpers ends in exactly one of these three methods.
 */
package at.intros.api

/**
 * Result of a callback REST call, delivered on the main thread. onError gets the HTTP status of a
 * non-2xx answer; onNetworkError gets what kept an answer from coming (NoInternetException when
 * offline). Messages are never null.
 */
interface RestCallback<T> {
    fun onSuccess(data: T)

    fun onError(code: Int, message: String)

    fun onNetworkError(t: Throwable)
}
