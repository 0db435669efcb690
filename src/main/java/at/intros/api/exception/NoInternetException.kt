package at.intros.api.exception

import java.io.IOException

/**
 * Thrown by the connectivity interceptor when the device is offline. An IOException, so OkHttp
 * and Retrofit report it as a failure of the call.
 */
class NoInternetException : IOException("No internet connection")
