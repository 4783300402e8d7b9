/*
 * Reads a fragment result bundle and passes any ProductFilter it carries on to the fragment's
 * viewModelFactory.
 */
package com.renterio.app.features.investments.discover.ui.fragment

import android.os.Bundle
import com.renterio.investments_api.domain.models.ProductFilter

class DiscoverInvestmentFilterResultListener(
  val fragment: DiscoverInvestmentFragment,
) : Function2<String, Bundle, Unit> {
  override fun invoke(key: String, bundle: Bundle): Unit {
    // The key argument is ignored, and the safe cast makes a missing or non-ProductFilter value
    // null.
    val filter: ProductFilter? = bundle.get("discover_search_filter_key") as? ProductFilter
    if (filter != null) {
      // Does nothing if viewModelFactory is null.
      fragment.viewModelFactory?.onProductFilterSelected(filter)
    }
  }
}
