/*
 * Tells the fragment's view model that the order flow has finished.
 */
package com.renterio.portfolio.ui.portfoliofragment

internal fun PortfolioFragment.onCreateCompletion() {
  viewModel.onOrderFlowCompleted()
}
