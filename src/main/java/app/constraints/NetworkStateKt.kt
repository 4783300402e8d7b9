/*
 * Builds a NetworkState snapshot from a ConnectivityManager. Connection comes from the active
 * NetworkInfo and validation from the active network's capabilities, followed by the metered flag
 * and a not-roaming flag.
 */
package app.constraints

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import connectivity.ActiveNetworkHelper
import connectivity.NetworkCapabilitiesHelper
import app.constraints.NetworkState
import work.Logger

val TAG: String = Logger.tagWithPrefix("NetworkStateTracker")

public fun ConnectivityManager.readNetworkState(): NetworkState {
   var hasValidatedConnection: Boolean
   val activeNetworkInfo: NetworkInfo? = getActiveNetworkInfo()
   val isConnected: Boolean
   if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
      isConnected = true
   } else {
      isConnected = false
   }

   try {
      hasValidatedConnection = false
      val networkCapabilities: NetworkCapabilities? = NetworkCapabilitiesHelper.getNetworkCapabilities(
         this, ActiveNetworkHelper.getActiveNetwork(this)
      )
      if (networkCapabilities != null) {
         hasValidatedConnection = NetworkCapabilitiesHelper.hasCapability(
            networkCapabilities, 16
         )
      }
   } catch (e: SecurityException) {
      // A SecurityException from the capability lookup is logged and treated as unvalidated rather
      // than propagated.
      Logger.get().debug(TAG, "Unable to validate active network", e)
      hasValidatedConnection = false
   }

   // With no active NetworkInfo the result is unconnected and its last flag is false; otherwise
   // that flag is true only when the network is not roaming.
   return NetworkState(
      isConnected,
      hasValidatedConnection,
      isActiveNetworkMetered(),
      if (activeNetworkInfo != null && !activeNetworkInfo.isRoaming()) true else false
   )
}
