package com.renterio.savers_impl.ui.naughty

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.resources.ids.ViewIds

/**
 * The merchants screen's one action, to the merchant search; the private constructor blocks
 * instantiation.
 */
class NaughtyMerchantsFragmentDirections private constructor() {
  companion object {
    fun actionNaughtyMerchantsFragmentToSearchMerchant(): NavDirections =
        ActionOnlyNavDirections(ViewIds.action_naughtyMerchantsFragment_to_searchMerchant)
  }
}
