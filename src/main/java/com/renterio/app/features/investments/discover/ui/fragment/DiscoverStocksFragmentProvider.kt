/*
 * Returns the fragment captured at construction every time it is invoked.
 */
package com.renterio.app.features.investments.discover.ui.fragment

import androidx.fragment.app.Fragment

class DiscoverStocksFragmentProvider(
  private val fragment: Fragment,
) : Function0<Fragment> {
  override fun invoke(): Fragment = fragment
}
