package com.renterio.regulars_impl.ui.viewmodels

import androidx.lifecycle.viewModelScope
import com.renterio.regulars.domain.models.UpdatingRegular
import com.renterio.utilities.datetime.DateFormat
import usecases.CreateRegularExpense
import app.regulars.usecase.UpdateRegularExpenseById

private class SaveRegularAction(
    private val viewModel: EditRegularViewModel,
) : () -> Unit {

    override fun invoke() {
        // State is read once so every field comes from the same snapshot.
        val state = viewModel.state.value
        // The date is sent in ISO8601 simple format; category and frequency are mapped back from
        // their view types.
        val updatingRegular = UpdatingRegular(
            label = state.regularInfo.name,
            forecastAmount = state.regularInfo.amount,
            category = state.regularInfo.categoryView.toCategory(),
            regularity = state.regularInfo.frequency.toRegularityEnum(),
            amountDate = state.regularInfo.forecastDate.toDateFormat(DateFormat.ISO8601_SIMPLE)
        )
        val id = viewModel.regularId
        // A known regularId means updating an existing expense (kind 1); without one a new expense
        // is created (kind 0).
        if (id != null) {
            viewModel.updateRegularUseCase(
                params = UpdateRegularExpenseById.Params(
                    mutatingId = id,
                    expense = updatingRegular,
                ),
                scope = viewModel.viewModelScope,
                // result kind 1: updated
                resultHandler = EditRegularResultHandler(viewModel, 1),
            )
        } else {
            viewModel.createNewRegularUseCase(
                params = CreateRegularExpense.Params(expense = updatingRegular),
                scope = viewModel.viewModelScope,
                // result kind 0: created
                resultHandler = EditRegularResultHandler(viewModel, 0),
            )
        }
    }
}
