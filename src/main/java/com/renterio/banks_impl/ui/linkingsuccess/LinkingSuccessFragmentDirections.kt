/*
 * Builds the navigation action from the success screen to the what-happens-after screen, carrying
 * the bank name and consent duration in a Bundle.
 */
package com.renterio.banks_impl.ui.linkingsuccess

import android.os.Bundle
import androidx.navigation.NavDirections
import institution.linking.resources.Ids

/**
 * The private constructor means the class only groups the action type and its factory.
 */
class LinkingSuccessFragmentDirections private constructor() {
  data class ActionLinkingSuccessFragmentToWhatHappensAfterFragment(
    public val bankDisplayName: String,
    public val defaultConsentDuration: Int,
  ) : NavDirections {
    public override val actionId: Int = Ids.action_linkingSuccessFragment_to_whatHappensAfterFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on each read, and its keys must match the ones the destination
        // reads.
        val result = Bundle()
        result.putString("bankDisplayName", this.bankDisplayName)
        result.putInt("defaultConsentDuration", this.defaultConsentDuration)
        return result
      }
  }

  companion object {
    public fun actionLinkingSuccessFragmentToWhatHappensAfterFragment(
      bankDisplayName: String,
      defaultConsentDuration: Int,
    ): NavDirections = ActionLinkingSuccessFragmentToWhatHappensAfterFragment(bankDisplayName, defaultConsentDuration)
  }
}
