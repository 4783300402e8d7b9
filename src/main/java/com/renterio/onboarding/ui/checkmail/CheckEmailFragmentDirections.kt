/*
 * Builds the navigation actions that lead away from the check-email screen.
 */
package com.renterio.onboarding.ui.checkmail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renterio.onboarding.R

public class CheckEmailFragmentDirections private constructor() {
  public companion object

  public data class ActionCheckEmailFragmentToNavGraphDirectDebitExplainer(
    public val countryCode: String
  ) : NavDirections {
    /**
     * Ties this action to its id in the navigation graph.
     */
    public override val actionId: Int = R.id.action_checkEmailFragment_to_nav_graph_direct_debit_explainer

    /**
     * A new Bundle is built on every read, with countryCode stored under the "countryCode" key.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("countryCode", this.countryCode)
        return result
      }
  }
}
