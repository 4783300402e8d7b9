/*
 * Builds the navigation action that leads from the funding source setup screen to the linking
 * success screen. The wrapper's constructor and the action class are both private, so the
 * companion function is the only way to create one. The bank name and logo travel in a Bundle
 * under the keys bankDisplayName and bankLogo, which the receiving screen must read under those
 * same keys.
 */
package com.renterio.app.features.banks.view.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renterio.app.R

class FundingSourceSetupFragmentDirections private constructor() {
  private data class ActionFundingSourceSetupFragmentToLinkingSuccessFragment(
    val bankDisplayName: String,
    val bankLogo: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_fundingSourceSetupFragment_to_linkingSuccessFragment

    /**
     * Each access builds a new Bundle from the two stored strings.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("bankDisplayName", this@ActionFundingSourceSetupFragmentToLinkingSuccessFragment.bankDisplayName)
        result.putString("bankLogo", this@ActionFundingSourceSetupFragmentToLinkingSuccessFragment.bankLogo)
        return result
      }
  }

  companion object {
    public fun actionFundingSourceSetupFragmentToLinkingSuccessFragment(bankDisplayName: String,
        bankLogo: String): NavDirections =
        ActionFundingSourceSetupFragmentToLinkingSuccessFragment(bankDisplayName, bankLogo)
  }
}
