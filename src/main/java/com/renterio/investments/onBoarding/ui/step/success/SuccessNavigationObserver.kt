/*
 * Turns navigation events from the success view model into fragment navigation. NoNavigation
 * leaves the onboarding steps graph, FirstInvestmentSplash uses a generated direction carrying
 * symbol and display name, and DefineStockOrder resolves a deep link from Koin.
 */
package com.renterio.investments.onBoarding.ui.step.success

import androidx.navigation.fragment.findNavController
import com.renterio.investments.onBoarding.ui.step.success.SuccessEvent.Navigation.DefineStockOrder
import com.renterio.investments.onBoarding.ui.step.success.SuccessEvent.Navigation.FirstInvestmentSplash
import com.renterio.investments.onBoarding.ui.step.success.SuccessEvent.Navigation.NoNavigation
import com.renterio.investments.stocks.investwithdraw.ui.model.StockProductView
import app.navigation.api.DeepLinkDestination
import app.navigation.api.navigateToDeepLinkWithDefaults
import com.renterio.investments.R as NavigationR
import org.koin.core.qualifier.named
import org.koin.android.ext.android.inject

internal class SuccessNavigationObserver(
  private val fragment: SuccessFragment,
) : (SuccessEvent) -> Unit {

  override fun invoke(event: SuccessEvent) {
    when (event) {
      is NoNavigation -> fragment.findNavController()
        .popBackStack(NavigationR.id.nav_graph_investments_on_boarding_steps, true)
      is FirstInvestmentSplash -> fragment.findNavController().navigate(
        SuccessFragmentDirections.actionSuccessFragmentToFirstInvestmentSplash(
          symbol = event.stockProductView.symbol,
          displayName = event.stockProductView.name,
        ),
      )
      is DefineStockOrder -> navigateToDefineOrderScreen(event.stockProductView)
    }
  }

  private fun navigateToDefineOrderScreen(stockProductView: StockProductView) {
    // Injected lazily and created on first read below, using the stockOrder qualifier and the
    // stock passed through SuccessClickAction as parameters.
    val deepLinkDestination: DeepLinkDestination by fragment.inject(named("stockOrder"), parameters = SuccessClickAction(stockProductView))
    fragment.findNavController().navigateToDeepLinkWithDefaults(deepLinkDestination)
  }
}
