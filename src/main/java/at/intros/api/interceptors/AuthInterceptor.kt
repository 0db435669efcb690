/*
 * Sits in the OkHttp chain and builds the Authorization header from RestDataProvider and Session
 * on every request.
 */
package at.intros.api.interceptors

import at.intros.api.RestDataProvider
import at.intros.api.Session
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Authorizes each request as "<app authorization>, Bearer <user token>", or with the app
 * authorization alone while no user is signed in. A request that sets its own Authorization
 * (login, config, teams) keeps it.
 */
class AuthInterceptor(
    private val session: Session,
    private val restDataProvider: RestDataProvider
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.header(HEADER) != null) {
            return chain.proceed(request)
        }
        // A null app authorization counts as empty, so with a token "abc" the header reads ",
        // Bearer abc".
        val appAuthorization = restDataProvider.appAuthorization.orEmpty()
        val token = session.getUserToken()
        val authorization = if (token.isNullOrEmpty()) appAuthorization else "$appAuthorization, Bearer $token"
        // With neither value set, the request goes out without any Authorization header rather
        // than with an empty one.
        if (authorization.isEmpty()) {
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder().header(HEADER, authorization).build())
    }

    private companion object {
        const val HEADER = "Authorization"
    }
}
