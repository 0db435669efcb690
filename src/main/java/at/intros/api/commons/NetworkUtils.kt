/*
 * Two stateless helpers that Java calls as static methods through JvmStatic: a connectivity check
 * and a link normaliser.
 */
package at.intros.api.commons

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtils {

    /**
     * Whether the device has a connected network; it says nothing about the server being
     * reachable. False without a context.
     */
    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean {
        // A context whose service is not a ConnectivityManager also gives false, through the safe
        // cast.
        val connectivityManager =
            context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        @Suppress("DEPRECATION")
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }

    /**
     * Prefixes "https://" to a link typed without a scheme, e.g. "example.com"; a null link
     * gives "".
     */
    @JvmStatic
    fun addProtocolToUrlIfNeeded(url: String?): String {
        val link = url?.trim().orEmpty()
        if (link.isEmpty() || link.contains("://")) {
            return link
        }
        return "https://$link"
    }
}
