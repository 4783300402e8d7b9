/*
 * Reports readiness when the active network has a cellular, Wi-Fi or Ethernet transport, and
 * returns false when no capabilities are found.
 */
package app.callbacks2

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import logging.Logger2

class ModernNetworkConnectivity(
    private val connectivityManager: ConnectivityManager
) : Checkable {

    override fun isReady(): Boolean = try {
        val capabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        capabilities?.run {
            hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        } ?: false
    } catch (throwable: Throwable) {
        Logger2.d(throwable)
        // A thrown error is logged and reported as ready, the opposite of the legacy check, which
        // returns false.
        true
    }
}
