/*
 * Runs inside the OkHttp chain; its exception reaches callers as a network error through the
 * execute helpers.
 */
package at.intros.api.interceptors

import at.intros.api.NetworkInfo
import at.intros.api.RestDataProvider
import at.intros.api.exception.NoInternetException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Fails a request at once with NoInternetException while the device has no network, and keeps
 * NetworkInfo's state up to date: offline when the check fails, online when an answer arrives.
 */
class ConnectivityCheckInterceptor(
    @Suppress("unused") private val restDataProvider: RestDataProvider,
    private val networkInfo: NetworkInfo
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // The check runs for every request, before anything is sent.
        if (!networkInfo.isNetworkAvailable()) {
            networkInfo.onNetworkNotAvailable()
            throw NoInternetException()
        }
        val response = chain.proceed(chain.request())
        // Any answer marks the network available, error statuses included. An exception from
        // proceed skips this line and propagates.
        networkInfo.onNetworkAvailable()
        return response
    }
}
