/*
 * Builds the navigation action from the naughty saver screen to the merchants screen, carrying the
 * default merchant id as a string argument in a Bundle.
 */
package com.renterio.savers_impl.ui.naughty

import android.os.Bundle
import androidx.navigation.NavDirections
import app.resources.ids.ViewIds

class NaughtySaverFragmentDirections private constructor() {
  data class ActionNaughtySaverFragmentToMerchantsFragment(
    val defaultMerchantId: String,
  ) : NavDirections {
    override val actionId: Int = ViewIds.action_naughtySaverFragment_to_merchantsFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so changing a returned Bundle does not affect later
        // reads.
        val result = Bundle()
        result.putString("defaultMerchantId", this.defaultMerchantId)
        return result
      }
  }

  companion object {
    fun actionNaughtySaverFragmentToMerchantsFragment(defaultMerchantId: String): NavDirections =
        ActionNaughtySaverFragmentToMerchantsFragment(defaultMerchantId)
  }
}
