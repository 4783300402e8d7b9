/*
 * Uses one OnClickListener class for several buttons. The integer passed at construction picks
 * which action a click runs.
 */
package com.renterio.portfolio.ui.portfoliofragment

import android.view.View
import androidx.navigation.fragment.findNavController

class PortfolioClickListener(
    private val fragment: PortfolioFragment,
    private val onClick: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The index selects which view model action this listener triggers
        when(onClick) {
            0 -> fragment.viewModel.onStartInvestingPressed()
            1 -> fragment.viewModel.onLeftCtaClicked()
            2 -> fragment.viewModel.onRightCtaClicked()
            // Index 3 goes back through the view model. Any unlisted index pops the navigation
            // stack directly instead.
            3 -> fragment.viewModel.onBackPressed()
            else -> fragment.findNavController().navigateUp()
        }
    }
}
