/*
 * Builds the navigation request from the investment product details screen to the add-investment
 * loading screen, which carries a single product id. The companion factory wraps the id in a
 * private data class. That class supplies the action id and packs the id into a Bundle under
 * "productId".
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import com.renterio.app.R

class InvestmentProductDetailsFragmentDirections private constructor() {
  public companion object {
    public
        fun actionInvestmentProductDetailsFragmentToAddInvestmentProductLoadingFragment(productId: String): NavDirections = ActionInvestmentProductDetailsFragmentToAddInvestmentProductLoadingFragment(productId)
  }

  private data class ActionInvestmentProductDetailsFragmentToAddInvestmentProductLoadingFragment(
    public val productId: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_investmentProductDetailsFragment_to_addInvestmentProductLoadingFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        // The getter builds a new Bundle on every read, so callers never share or mutate one
        // instance.
        val result = Bundle()
        result.putString("productId", this.productId)
        return result
      }
  }
}
