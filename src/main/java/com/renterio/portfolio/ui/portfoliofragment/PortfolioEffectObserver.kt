/*
 * Turns one-shot portfolio effects into screen actions: navigating up or to an injected deep-link
 * destination, refreshing the spark line when the chart is touched or released, or showing a
 * success toast after an order. Effects are collected only while the lifecycle owner is in at
 * least the given state, and collection starts again each time the owner re-enters that state.
 */
package com.renterio.portfolio.ui.portfoliofragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.renterio.pockets.ui.details.statements.StatementsLazyProvider
import com.renterio.toast.showSuccessWithOffset
import kotlinx.coroutines.flow.Flow
import app.navigation.api.ContributeDestination
import app.navigation.api.DiscoverDestination
import app.navigation.api.SplitterDestination
import app.navigation.api.TransferInRoute
import app.navigation.api.navigateToDeepLinkWithDefaults
import org.koin.android.ext.android.inject
import resources.InvestStrings

suspend fun PortfolioFragment.observePortfolioEffects(
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    effects: Flow<PortfolioEffect>,
) {
    // Suspends until the owner is destroyed, and cancels the collection whenever the owner drops
    // below the state.
    lifecycleOwner.repeatOnLifecycle(minActiveState) {
        effects.collect { effect ->
            when (effect) {
                PortfolioBack -> findNavController().navigateUp()

                PortfolioSplitter -> {
                    // Koin resolves the destination lazily, on its first read in the next line,
                    // using a parameter provider; the splitter and discover cases pass different
                    // arguments.
                    val destination: SplitterDestination by inject(parameters = StatementsLazyProvider(12))
                    findNavController().navigateToDeepLinkWithDefaults(destination)
                }

                PortfolioContribute -> {
                    val destination: ContributeDestination by inject()
                    findNavController().navigateToDeepLinkWithDefaults(destination)
                }

                PortfolioTransfer -> {
                    val destination: TransferInRoute by inject()
                    findNavController().navigateToDeepLinkWithDefaults(destination)
                }

                PortfolioDiscover -> {
                    val destination: DiscoverDestination by inject(parameters = StatementsLazyProvider(13))
                    findNavController().navigateToDeepLinkWithDefaults(destination)
                }

                is PortfolioEffect.ChartEffect.OnChartTouched ->
                    binding.sparkLine.setData(effect.entries)
                is PortfolioEffect.ChartEffect.OnChartReleased -> {
                    binding.sparkLine.setData(effect.entries)
                    // Clears the selected point and restores the displayed amount
                    binding.sparkLine.selectEntry(null, false)
                    // Writes the stored amount back into the LiveData, so its observers receive
                    // that amount again once the touch ends.
                    viewModel.amountLiveData.value = viewModel.amount
                }
                PortfolioEffect.OrderCompleted -> {
                    showSuccessWithOffset(getString(InvestStrings.investments_orderCompleted))
                }
            }
        }
    }
}
