/*
 * Emits a navigation effect that opens the fees page at a fixed address. As a () -> Unit, it can
 * be passed directly wherever a no-argument callback is expected.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import com.renterio.app.features.investments.view.model.FundInstrumentView
import com.renterio.app.features.investments.view.viewmodel.nativeflow.FundInstrumentViewModel

internal class OpenFeesLinkAction(
    private val viewModel: FundInstrumentViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.emitEffect(
            effect = FundInstrumentView.Effect.NavigateTo.OpenFeesLink(
                url = "https://company.example/legal/fees_uk.html",
            )
        )
    }
}
