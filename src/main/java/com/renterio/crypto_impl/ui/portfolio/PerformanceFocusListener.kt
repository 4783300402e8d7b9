/*
 * Passes chart focus changes to the fragment's view model, casting the focused item to
 * CryptoGraphItem; any other item type throws ClassCastException.
 */
package com.renterio.crypto_impl.ui.portfolio

import app.common.CurrentPerformance
import com.renterio.crypto_impl.ui.coindetails.CryptoGraphItem
import com.renterio.ui.view.graph.performance.PlumPerformanceChartView

class PerformanceFocusListener(private val fragment: CryptoPortfolioFragment) : PlumPerformanceChartView.AmountSelectionListener {
    override fun onEntryFocused(focusableItem: CurrentPerformance, isSelected: Boolean) {
        val viewModel = fragment.viewModel
        viewModel.selectEntry((focusableItem as CryptoGraphItem).entry, isSelected)
    }

}
