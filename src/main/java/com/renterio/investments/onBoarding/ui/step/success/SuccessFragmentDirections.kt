/*
 * Navigation directions from the success screen to the first-investment splash. The class cannot
 * be instantiated, so callers go through the companion factory.
 */
package com.renterio.investments.onBoarding.ui.step.success

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renterio.investments.R.id as NavigationIds

class SuccessFragmentDirections private constructor() {
  public data class ActionSuccessFragmentToSplashFirstInvestmentFragment(
    public val symbol: String,
    public val displayName: String
  ) : NavDirections {
    public override val actionId: Int =
        NavigationIds.action_successFragment_to_splashFirstInvestmentFragment

    /**
     * A new Bundle is built on every read; the destination must read the keys "symbol" and
     * "displayName" under exactly these names.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("symbol", this.symbol)
        result.putString("displayName", this.displayName)
        return result
      }
  }

  public companion object {
    /**
     * Returns the NavDirections interface, so callers never depend on the concrete data class.
     */
    public fun actionSuccessFragmentToFirstInvestmentSplash(symbol: String, displayName: String): NavDirections =
        ActionSuccessFragmentToSplashFirstInvestmentFragment(symbol, displayName)
  }
}
