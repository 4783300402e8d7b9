/*
 * Builds navigation directions from the discovery screen, either to coin details carrying the
 * symbol or to the disclosure screen with no arguments.
 */
package com.renterio.crypto_impl.ui.discovery

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import navgraph.R

class CryptoDiscoveryNavDirections private constructor() {

  data class ToNavGraphCoinDetails(
    val coinSymbol: String
  ) : NavDirections {
    override val actionId: Int = R.id.to_nav_graph_coin_details

    override val arguments: Bundle
      get() {
        // Each read builds a new Bundle holding the symbol under the key coinSymbol.
        val result = Bundle()
        result.putString("coinSymbol", this.coinSymbol)
        return result
      }
  }

  companion object {
    fun toNavGraphCoinDetails(coinSymbol: String): NavDirections = ToNavGraphCoinDetails(coinSymbol)

    fun toCryptoDisclosureFragment(): NavDirections = ActionOnlyNavDirections(R.id.to_cryptoDisclosureFragment)
  }
}
