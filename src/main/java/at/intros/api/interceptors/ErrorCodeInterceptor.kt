/*
 * Looks at each response after the rest of the chain has run and only sends a notice; it never
 * retries or changes the request.
 */
package at.intros.api.interceptors

import at.intros.api.RestDataProvider
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Tells the app when the server ends the user's session (412). The answer itself goes on
 * unchanged, so the caller still sees the error with its status.
 */
class ErrorCodeInterceptor(private val restDataProvider: RestDataProvider) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // Runs on OkHttp's thread once per 412 answer, so several parallel calls can trigger it
        // several times.
        if (response.code == SESSION_EXPIRED) {
            restDataProvider.onSessionExpired()
        }
        return response
    }

    private companion object {
        const val SESSION_EXPIRED = 412
    }
}
