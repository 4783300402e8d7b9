package com.renterio.app.features.investments.view.fragments.nativeflow

import com.renterio.app.features.investments.view.model.FundInstrumentView

internal class OnCreateOrderCompletedEffect(
    private val fragment: FundInstrumentFragment,
) {
    fun execute() {
        val viewModel = fragment.viewModel
        // Emits the plain completion effect. The splitter variant emits
        // AlvoNiaFlowCompletedWithSplitterStep instead.
        viewModel.emitEffect(FundInstrumentView.Effect.AlvoNiaFlowCompleted)
    }
}
