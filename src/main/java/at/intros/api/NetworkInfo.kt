/*
 * A contract only: observers watch networkAvailable, callers poll the two boolean checks, and
 * reporters push each result through the two on... callbacks.
 */
package at.intros.api

import androidx.lifecycle.LiveData

/**
 * The device's connectivity as the REST layer and the screens see it. The connectivity
 * interceptor reports each request's finding through onNetworkAvailable / onNetworkNotAvailable.
 */
interface NetworkInfo {
    val networkAvailable: LiveData<Boolean>

    fun isNetworkAvailable(): Boolean

    fun isInternetAvailable(): Boolean

    fun onNetworkAvailable()

    fun onNetworkNotAvailable()
}
