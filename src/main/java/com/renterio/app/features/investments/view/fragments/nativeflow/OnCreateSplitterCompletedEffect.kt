/*
 * Emits AlvoNiaFlowCompletedWithSplitterStep through the fragment's view model. This is the
 * splitter counterpart of the plain AlvoNiaFlowCompleted effect.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import com.renterio.app.features.investments.view.model.FundInstrumentView

internal class OnCreateSplitterCompletedEffect(
    private val fragment: FundInstrumentFragment,
) {
    fun execute() {
        val viewModel = fragment.viewModel
        viewModel.emitEffect(
            effect = FundInstrumentView.Effect.AlvoNiaFlowCompletedWithSplitterStep
        )
    }
}
