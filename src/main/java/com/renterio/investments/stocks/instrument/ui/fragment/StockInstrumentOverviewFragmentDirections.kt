package com.renterio.investments.stocks.instrument.ui.fragment

import androidx.navigation.NavDirections

/**
 * Where the overview tab leads. The tab is a page of the stock's own screen, so its navigation uses
 * that screen's actions (StockInstrumentFragmentDirections).
 */
class StockInstrumentOverviewFragmentDirections private constructor() {
    companion object {
        fun actionToSolsaTiaDetails(id: String): NavDirections =
            StockInstrumentFragmentDirections.actionToSolsaTiaDetails(id)
    }
}
