/*
 * Creates the navigation request that moves from the funds list to the product details screen. The
 * companion factory wraps the productId in a private data class, whose actionId names the
 * navigation action and whose arguments Bundle holds the id.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import android.os.Bundle

import androidx.navigation.NavDirections

import com.renterio.app.R

class ExploreMyFundsFragmentDirections private constructor() {
  private data class ActionExploreMyFundsFragmentToInvestmentProductDetailsFragment(
    public val productId: String
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_exploreMyFundsFragment_to_investmentProductDetailsFragment

    /**
     * A new Bundle is built on every read of this property.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("productId", this.productId)
      return result
    }
  }

  public companion object {
    public fun actionExploreMyFundsFragmentToInvestmentProductDetailsFragment(productId: String):
        NavDirections = ActionExploreMyFundsFragmentToInvestmentProductDetailsFragment(productId)
  }
}
