package com.renterio.crypto_impl.ui.coindetails.content

import androidx.fragment.app.Fragment
import pager.FragmentStateAdapterBase

/**
 * Adapter that shows the crypto coin details overview as a single page
 */
class CryptoCoinDetailsOverviewAdapter(
  parent: Fragment
) : FragmentStateAdapterBase(parent) {

  override fun createFragment(position: Int): Fragment {
    return CryptoCoinDetailsOverviewFragment()
  }

  /**
   * Always one page, so createFragment only ever gets position 0 and ignores it.
   */
  override fun getItemCount(): Int {
    return 1
  }
}
