/*
 * Turns a Failure into a call on one of three handlers picked by an integer kind, so one function
 * class can serve several failure callbacks.
 */
package com.renterio.investments.stocks.instrument.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.renterio.core.Failure
import com.renterio.investments.stocks.instrument.ui.model.StockInstrumentOverviewView

class FailureCallback(
    val viewModel: ViewModel,
    val kind: Int
) : Function1<Failure, Unit> {

    // The kind selects which of the view models' failure handlers runs.
    override fun invoke(failure: Failure) {
        // The view model is cast inside each branch, so pairing a kind with the wrong view model
        // type throws ClassCastException; any kind other than 0 or 1 takes the overview branch.
        when (kind) {
            0 -> `StockInstrumentViewModel$onWatchlistClicked$1`.onFailure(
                viewModel as StockInstrumentViewModel,
                failure
            )
            1 -> `StockInstrumentViewModel$onWatchlistClicked$2`.onFailure(
                viewModel as StockInstrumentViewModel,
                failure
            )
            else -> (viewModel as StockInstrumentOverviewViewModel).stateLiveData.i(
                StockInstrumentOverviewView.State.NoContent
            )
        }
    }
}
