/*
 * Forwards the toolbar's right-side action to the fragment by calling its requestLock method.
 */
package com.renterio.app.features.investments.discover.ui.fragment

import com.renterio.ui.view.appbar.PlumToolbar.ToolbarActionListener

class DiscoverInvestmentBackClickListener(
  val fragment: DiscoverInvestmentFragment,
) : ToolbarActionListener {
  override fun onRightClick(): Unit {
    fragment.requestLock()
  }
}
