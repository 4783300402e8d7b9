/*
 * Handles a click by navigating up one step with the fragment's navigation controller; the clicked
 * view is ignored.
 */
package com.renterio.app.features.investments.discover.ui.fragment

import android.view.View
import androidx.navigation.fragment.findNavController

class DiscoverInvestmentNavigateClickListener(
  val fragment: DiscoverInvestmentFragment,
) : View.OnClickListener {
  override fun onClick(v: View?): Unit {
    fragment.findNavController().navigateUp()
  }
}
