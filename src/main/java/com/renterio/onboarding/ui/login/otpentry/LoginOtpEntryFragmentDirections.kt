/*
 * Describes the navigation action from OTP entry to the direct debit explainer graph, carrying the
 * country code.
 */
package com.renterio.onboarding.ui.login.otpentry

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renterio.onboarding.R

class LoginOtpEntryFragmentDirections private constructor() {
  data class ActionOtpEntryFragmentToNavGraphDirectDebitExplainer(
    val countryCode: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_otpEntryFragment_to_nav_graph_direct_debit_explainer

    /**
     * Builds a new Bundle on each read, holding countryCode under that same key name.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("countryCode", this.countryCode)
        return result
      }
  }

  companion object
}
