/*
 * Reports readiness as whether the active network is connected, treating a missing network or any
 * thrown exception as not ready after logging it.
 */
package app.callbacks2

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import logging.Logger2

class LegacyNetworkConnectivity(
    private val connectivityManager: ConnectivityManager
) : Checkable {

    @SuppressLint("MissingPermission")
    override fun isReady(): Boolean = try {
        connectivityManager.activeNetworkInfo?.isConnected ?: false
    } catch (e: Exception) {
        Logger2.d(e)
        false
    }
}
