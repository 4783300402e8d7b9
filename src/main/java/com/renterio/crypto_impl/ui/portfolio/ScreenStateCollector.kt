/*
 * Maps the screen state onto the portfolio views: ScreenContent runs the loading shimmer,
 * ScreenIdle shows the buttons, tabs, pager and search button, and ScreenLoading shows the error
 * layout. Any other state, including null, stops the shimmer and hides all of these views.
 */
package com.renterio.crypto_impl.ui.portfolio

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

internal class ScreenStateCollector(
    private val fragment: CryptoPortfolioFragment,
) : FlowCollector<PortfolioScreenState?> {
    override suspend fun emit(value: PortfolioScreenState?) {
        val binding = fragment.binding
        // Shimmer start or stop and the loading layout's visibility both follow this flag, so they
        // always change together.
        val showShimmer = value is PortfolioScreenState.ScreenContent
        val loadingState = binding.includeLoading
        if (showShimmer) {
            loadingState.rootView.startShimmer()
        } else {
            loadingState.rootView.stopShimmer()
        }
        val showContent = value is PortfolioScreenState.ScreenIdle
        val contentBinding = fragment.binding
        contentBinding.clButtonsGroup.setVisibility(
            if (showContent) View.VISIBLE else View.GONE,
        )
        contentBinding.tlContent.setVisibility(
            if (showContent) View.VISIBLE else View.GONE,
        )
        contentBinding.vpContent.setVisibility(
            if (showContent) View.VISIBLE else View.GONE,
        )
        contentBinding.fabSearch.setVisibility(
            if (showContent) View.VISIBLE else View.GONE,
        )
        binding.includeLoading.root.setVisibility(
            if (showShimmer) View.VISIBLE else View.GONE,
        )
        // These three type checks are mutually exclusive, so each state shows at most one of the
        // loading, content and error groups.
        binding.includeError.root.setVisibility(
            if (value is PortfolioScreenState.ScreenLoading) View.VISIBLE else View.GONE,
        )
    }
}
