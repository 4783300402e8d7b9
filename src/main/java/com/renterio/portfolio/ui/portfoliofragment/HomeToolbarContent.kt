/*
 * Shows the shared HomeToolbar on the portfolio screen, with its actions handled by
 * HomeToolbarActionsHandler bound to the fragment.
 */
package com.renterio.portfolio.ui.portfoliofragment

import androidx.compose.runtime.Composable
import com.renterio.widget.hometoolbar.HomeToolbar
import com.renterio.widget.hometoolbar.HomeToolbarActionsHandler

class HomeToolbarContent(
    private val fragment: PortfolioFragment
) {

    @Composable
    fun Content() {
        HomeToolbar(
            actionsHandler = HomeToolbarActionsHandler(fragment),
            0,
            null,
            null
        )
    }
}
