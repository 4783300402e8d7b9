/*
 * Emits a SelectDate effect that carries the form's current forecast date; the form state is not
 * changed here.
 */
package com.renterio.regulars_impl.ui.viewmodels

import com.renterio.regulars_impl.ui.models.EditRegularView

internal class SelectDateAction(
    private val viewModel: EditRegularViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.effects.value =
            EditRegularView.Effect.SelectDate(viewModel.state.value.regularInfo.forecastDate)
    }
}
