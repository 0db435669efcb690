/*
 * Tracks whether the app can reach its API and exposes the result as LiveData. A system network
 * callback fires on each network gain or loss and starts a background probe of the API base URL;
 * the outcome is posted only when it differs from the current value. onNetworkAvailable and
 * onNetworkNotAvailable let other code push the state directly, while isNetworkAvailable asks the
 * platform utility about connectivity without probing.
 */
package com.zenredor.commons

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import at.intros.api.NetworkInfo
import at.intros.api.commons.NetworkUtils
import com.zenredor.R
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NetworkInfoImpl(private val context: Context) : NetworkInfo {

    private val connectivityManager: ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Starts as true so observers do not see an offline state before the first probe finishes.
     */
    private val _networkAvailable = MutableLiveData<Boolean>(true)
    override val networkAvailable: LiveData<Boolean> = _networkAvailable

    init {
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder().build(),
            object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    checkInternetAccess()
                }

                override fun onLost(network: Network) {
                    super.onLost(network)
                    checkInternetAccess()
                }
            }
        )
    }

    override fun isNetworkAvailable(): Boolean {
        return NetworkUtils.isNetworkAvailable(context)
    }

    /**
     * Reads the last value already set; a value posted but not yet dispatched to the main thread
     * is not seen here, and null reads as false.
     */
    override fun isInternetAvailable(): Boolean = _networkAvailable.value ?: false

    override fun onNetworkAvailable() {
        synchronized(this) {
            if (_networkAvailable.value != true) {
                _networkAvailable.postValue(true)
            }
        }
    }

    override fun onNetworkNotAvailable() {
        synchronized(this) {
            if (_networkAvailable.value == true) {
                _networkAvailable.postValue(false)
            }
        }
    }


    // Function to check if the device has internet access
    private fun checkInternetAccess(delay: Long = 0L) {
        // The probe runs off the caller's thread; the delay defaults to 0, so the network
        // callbacks probe immediately.
        GlobalScope.launch {
            delay(delay)
            val hasInternetAccess = isUrlReachable()
            if ((_networkAvailable.value ?: false) != hasInternetAccess) {
                _networkAvailable.postValue(hasInternetAccess)
            }
        }
    }

    // Function to check if a URL is reachable
    internal suspend fun isUrlReachable(): Boolean = withContext(Dispatchers.IO) {
        return@withContext try {
            // The API's base URL from the settings resource, as the REST client reads it.
            val url = URL(context.getString(R.string.api_base_url))
            val urlConnection = url.openConnection() as HttpURLConnection
            // Only the connect timeout is set to 2000 ms; reading the response code uses the
            // connection's default read timeout.
            urlConnection.connectTimeout = 2000
            urlConnection.connect()
            // Any status other than 200 counts as no internet access.
            urlConnection.responseCode == 200
        } catch (e: Throwable) {
            // Any failure, such as a malformed URL, a timeout or an I/O error, yields false
            // instead of propagating.
            false
        }
    }
}
