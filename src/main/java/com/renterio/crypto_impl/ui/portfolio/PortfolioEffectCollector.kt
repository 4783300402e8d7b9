/*
 * Turns each one-off portfolio effect into a UI action on the fragment: showing a coin picker
 * bottom sheet, navigating, or showing a success toast. The picker is kept in fragment.helper so a
 * later back effect can dismiss it before navigating up.
 */
package com.renterio.crypto_impl.ui.portfolio

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.crypto.coinlist.CryptoCoinBottomSheet
import com.renterio.toast.showSuccessWithOffset
import com.renterio.crypto_impl.R as NavigationR
import kotlinx.coroutines.flow.FlowCollector
import translations.R
import com.renterio.app.platform.lifecycle.ContextUtils

internal class PortfolioEffectCollector(
    private val fragment: CryptoPortfolioFragment,
) : FlowCollector<PortfolioEffect> {
    override suspend fun emit(value: PortfolioEffect) {
        when (value) {
            is PortfolioEffect.ShowInvestmentPickerEffect -> {
                val investments = value.investments
                // The sheet lists the effect's investments under a localized title and reports the
                // chosen one to fragment.onCryptoToSellSelected.
                val context = ContextUtils.getContext(fragment.binding)
                val string = fragment.getString(R.string.investmentSelection_selectSourceInvestmentTitle)
                val viewModel = fragment.viewModel
                val coinBottomSheet = CryptoCoinBottomSheet(
                    context,
                    string,
                    investments,
                    fragment::onCryptoToSellSelected,
                )
                // The reference is stored before showing so BackEffect can close the sheet; a
                // newer picker replaces the reference to an older one.
                fragment.helper = coinBottomSheet
                coinBottomSheet.show()
            }

            PortfolioEffect.NavigationEffect.BackEffect -> {
                // Any picker is dismissed before the screen is popped, so the sheet closes
                // together with it; with no picker only navigateUp runs.
                val helper = fragment.helper
                if (helper != null) {
                    helper.dismiss()
                }
                fragment.findNavController().navigateUp()
            }

            PortfolioEffect.NavigationEffect.ToDiscoveryEffect -> fragment.findNavController().navigate(
                ActionOnlyNavDirections(NavigationR.id.to_cryptoDiscoveryFragment),
            )

            is PortfolioEffect.NavigationEffect.ToCryptoDetailsEffect -> {
                val symbol = value.symbol
                // The effect's symbol is the only argument passed to the coin-details destination.
                fragment.findNavController().navigate(CryptoPortfolioNavigation.ToNavGraphCryptoCoinDetails(symbol))
            }

            is PortfolioEffect.NavigationEffect.ToSellEffect -> {
                val info = value.info
                fragment.findNavController().navigate(CryptoPortfolioNavigation.ToCryptoSellFragment(info))
            }

            is PortfolioEffect.OrderFlowCompletedEffect -> {
                // Shows the order-completed message as a success toast placed with an offset.
                val string2 = fragment.getString(R.string.investments_orderCompleted)
                fragment.showSuccessWithOffset(string2)
            }
        }
    }
}
