/*
 * AuthInterceptor calls getUserToken on every request that has no Authorization header of its own.
 */
package at.intros.api

/**
 * The signed-in user as the REST layer needs it: whether there is one, and the token that the
 * auth interceptor sends for them.
 */
interface Session {
    fun isLoggedIn(): Boolean

    fun getUserToken(): String?
}
