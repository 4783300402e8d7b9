/*
 * Saves the form by building one UpdatingRegular from the current state and sending it either to
 * the update-by-id use case or to the create use case. regularId decides which. Both calls run in
 * viewModelScope and report to EditRegularResultHandler.
 */
package com.renterio.regulars_impl.ui.viewmodels

import androidx.lifecycle.viewModelScope
import com.renterio.regulars.domain.models.UpdatingRegular
import com.renterio.utilities.datetime.DateFormat
import app.regulars.usecase.UpdateRegularExpense
import app.regulars.usecase.UpdateRegularExpenseById

internal class SaveRegularAction(
    private val viewModel: EditRegularViewModel,
) : () -> Unit {

    override fun invoke() {
        // Takes a single snapshot of the state, so every saved field comes from the same moment.
        val state = viewModel.state.value
        // View types are mapped back to domain types, and the forecast date is turned into
        // ISO8601_SIMPLE text.
        val updatingRegular = UpdatingRegular(
            name = state.regularInfo.name,
            amount = state.regularInfo.amount,
            category = state.regularInfo.categoryView.toCategory(),
            frequency = state.regularInfo.frequency.toRegularityEnum(),
            nextDate = state.regularInfo.forecastDate.toDateFormat(DateFormat.ISO8601_SIMPLE)
        )
        // Example: a regularId of 7 sends UpdateRegularExpenseById with id 7. A null id means the
        // form is for a new regular and goes to the create use case.
        val id = viewModel.regularId
        if (id != null) {
            viewModel.updateRegularUseCase(
                params = UpdateRegularExpenseById.Params(
                    id = id,
                    updatingRegular = updatingRegular,
                ),
                scope = viewModel.viewModelScope,
                // result kind 1: updated
                onResult = EditRegularResultHandler(viewModel),
            )
        } else {
            viewModel.createNewRegularUseCase(
                params = UpdateRegularExpense.Params(newRegular = updatingRegular),
                scope = viewModel.viewModelScope,
                // result kind 0: created
                onResult = EditRegularResultHandler(viewModel),
            )
        }
    }
}
