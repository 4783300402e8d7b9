/*
 * Deletes the regular being edited through the delete use case in viewModelScope, with
 * DeleteRegularResultHandler receiving the outcome.
 */
package com.renterio.regulars_impl.ui.viewmodels

import androidx.lifecycle.viewModelScope
import usecases.DeleteRegularExpense

internal class DeleteExpenseAction(
    private val viewModel: EditRegularViewModel,
) : () -> Unit {

    override fun invoke() {
        // When regularId is null, as for a regular that was never saved, nothing runs and no
        // effect is sent.
        viewModel.regularId?.let { id ->
            viewModel.deleteRegularUseCase(
                params = DeleteRegularExpense.Params(mutatingId = id),
                scope = viewModel.viewModelScope,
                // result kind 2: deleted
                onResult = DeleteRegularResultHandler(viewModel),
            )
        }
    }

}
