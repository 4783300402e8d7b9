/*
 * Builds the navigation request that takes the user from the funding-source success screen to the
 * follow-up screen, carrying the bank display name. The companion factory is the only way to
 * create it, and it returns a private data class exposing the action id and an argument bundle.
 */
package com.renterio.app.features.banks.view.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renterio.app.R

class FundingSourceSuccessFragmentDirections private constructor() {
  companion object {
    public fun
        fromFundingSourceReauthSuccessFragmentToWhatHappensAfterFragment(bankDisplayName: String):
        NavDirections =
        FromFundingSourceReauthSuccessFragmentToWhatHappensAfterFragment(bankDisplayName)
  }

  private data class FromFundingSourceReauthSuccessFragmentToWhatHappensAfterFragment(
    val bankDisplayName: String
  ) : NavDirections {
    override val actionId: Int get() =
        R.id.from_fundingSourceReauthSuccessFragment_to_whatHappensAfterFragment

    public override val arguments: Bundle get() {
      val result = Bundle()
      // The key must match the argument name the destination expects, and a new Bundle is built on
      // each access.
      result.putString("bankDisplayName", this.bankDisplayName)
      return result
    }
  }
}
