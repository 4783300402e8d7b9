/*
 * Emits the NavigateTo.TelvaNia effect into the view model's effects, where the fragment's effects
 * observer picks it up.
 */
package com.renterio.investments.stocks.instrument.ui.fragment

import com.renterio.investments.stocks.instrument.ui.model.StockInstrumentView

internal suspend fun StockInstrumentFragment.sendTelvaNia() {
    viewModel.effects.value = StockInstrumentView.Effect.NavigateTo.TelvaNia
}
