/*
 * Routes a click to the discovery view model: target 0 triggers back handling, and any other
 * target triggers a refresh.
 */
package com.renterio.crypto_impl.ui.discovery

import android.view.View

class CryptoDiscoveryClickListener(
  private val fragment: CryptoDiscoveryFragment,
  private val target: Int
) : View.OnClickListener {

  override fun onClick(v: View?) {
    when (target) {
      0 -> fragment.viewModel.onBackPressed()
      else -> fragment.viewModel.refresh()
    }
  }
}
