/*
 * Answers whether the device has a network over a known transport and sends exception messages to
 * a logging use case. Each isConnected call reads fresh state from the system ConnectivityManager
 * and stores nothing between calls. PostLogUseCase comes from Koin on first use, so Koin must be
 * started before log is called.
 */
package com.renterio.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.renterio.logging.logs.PostLogUseCase
import com.renterio.rest.utils.NetworkHandlerRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

private const val NETWORK_HANDLER_LOG = "NETWORK_HANDLER_LOG"

class NetworkHandlerImplementation(private val context: Context) : NetworkHandlerRepository,
    KoinComponent {

    /**
     * Resolved lazily by Koin's inject the first time log runs, not when the object is built.
     */
    private val postLogUseCase: PostLogUseCase by inject()

    override fun isConnected(): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // On API 29 and above, only the active network's capabilities decide. A cellular, Wi-Fi or
        // Ethernet transport gives true. Any other transport gives false, as do null capabilities
        // when there is no active network.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val network = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            return if (capabilities != null) {
                when {
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                        true
                    }
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                        true
                    }
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                        true
                    }
                    else -> {
                        false
                    }
                }
            } else {
                false
            }
        } else {
            // Below API 29, the NetworkInfo path is used. If it throws, control reaches the final
            // return and the result is false.
            try {
                val netInfo = connectivityManager.activeNetworkInfo
                return netInfo != null && netInfo.isConnected
            } catch (exception: Exception) {
            }
        }
        return false
    }

    /**
     * exception.message can be null, and that null is passed on to the use case unchanged.
     */
    override fun log(exception: Throwable) {
        // Post the exception message as a log entry
        postLogUseCase(PostLogUseCase.Params(NETWORK_HANDLER_LOG, exception.message))
    }
}
