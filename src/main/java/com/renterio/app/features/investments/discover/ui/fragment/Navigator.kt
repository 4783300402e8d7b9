package com.renterio.app.features.investments.discover.ui.fragment

/**
 * The stocks tab's disclaimer links (Koin: Navigator, with the tab as its parameter): the fees and
 * the risk disclosure, which the tab's view model opens as web pages (DiscoverEvent.ShowWebView).
 */
class Navigator(private val fragment: DiscoverStocksFragment) {
    fun openFees() = fragment.viewModel.onFeesPressed()

    fun openRiskDisclosure() = fragment.viewModel.onDisclosurePressed()
}
