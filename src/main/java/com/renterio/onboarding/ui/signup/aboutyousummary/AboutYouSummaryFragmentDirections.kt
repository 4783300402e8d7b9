/*
 * Navigation directions out of the about-you summary. The single action puts the country code into
 * a Bundle under the key "countryCode" and pairs it with the direct-debit explainer action id.
 */
package com.renterio.onboarding.ui.signup.aboutyousummary

import android.os.Bundle
import androidx.navigation.NavDirections
import navigation.R

class AboutYouSummaryFragmentDirections private constructor() {
  public data class ActionAboutYouSummaryFragmentToNavGraphDirectDebitExplainer(
    public val countryCode: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_aboutYouSummaryFragment_to_nav_graph_direct_debit_explainer

    /**
     * A new Bundle is built on every read of arguments.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("countryCode", this.countryCode)
        return result
      }
  }

  public companion object
}
