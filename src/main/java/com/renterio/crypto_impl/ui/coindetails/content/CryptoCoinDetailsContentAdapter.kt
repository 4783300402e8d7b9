/*
 * Supplies the coin details pager with one page per Content entry, in declaration order. The
 * overview page takes no arguments, while the activity page gets the coin symbol in its arguments.
 */
package com.renterio.crypto_impl.ui.coindetails.content

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import app.resources2.AppStrings
import com.renterio.crypto_impl.ui.shared.activity.CryptoActivityFragment
import pager.FragmentStateAdapterBase

class CryptoCoinDetailsContentAdapter(
  fm: FragmentManager,
  lifecycle: Lifecycle,
  private val symbol: String
) : FragmentStateAdapterBase(fm, lifecycle) {

  override fun getItemCount(): Int = Content.values().size

  override fun createFragment(position: Int): Fragment {
    // Position maps straight onto enum order, so position 1 is ACTIVITY, and reordering the
    // entries reorders the pages and their tabs.
    val contentType = Content.values()[position]

    return when (contentType) {
      Content.OVERVIEW -> CryptoCoinDetailsOverviewFragment()
      Content.ACTIVITY -> CryptoActivityFragment().apply {
        arguments = bundleOf(
          "CRYPTO_SYMBOL_ARG" to symbol
        )
      }
    }
  }

  /** stringRes names the page's tab. */
  enum class Content(val stringRes: Int) {
    OVERVIEW(AppStrings.investmentIndividualFund_Overview),
    ACTIVITY(AppStrings.portfolio_activityTabTitle)
  }
}
