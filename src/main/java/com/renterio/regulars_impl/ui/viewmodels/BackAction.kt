package com.renterio.regulars_impl.ui.viewmodels

import com.renterio.regulars_impl.ui.models.EditRegularView

private class BackAction(
    private val viewModel: EditRegularViewModel,
) : () -> Unit {

    override fun invoke() {
        // Sends a one-off navigation effect; the form state is left unchanged.
        viewModel.effects.send(EditRegularView.Effect.NavigateTo.GoBack)
    }
}
