/*
 * Handles the outcome of enabling or disabling the weekly saver, with the branch chosen by kind.
 * Kinds 0 and 1 take an Either and pass its right side to kind 2 or 4 and its left side to kind 3
 * or 5. Kind 2 sets enabled true and posts Success. Kind 4 sets it false and posts Loading.
 * Failures post Error with the failure's message.
 */
package com.renterio.savers_impl.ui.weekly

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.savers.domain.models.SavingRule

class ViewModelEventHandler(private val viewModel: SaverWeeklyViewModel, private val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Any kind other than 0–4 falls into the else branch, and a p1 of the wrong type makes the
        // cast throw.
        when (kind) {
            0 -> (p1 as Either<*, *>).run {
                onRight(ViewModelEventHandler(viewModel, 2))
                onLeft(ViewModelEventHandler(viewModel, 3))
            }
            1 -> (p1 as Either<*, *>).run {
                onRight(ViewModelEventHandler(viewModel, 4))
                onLeft(ViewModelEventHandler(viewModel, 5))
            }
            2 -> {
                val savingRule = p1 as SavingRule
                // The current state is copied; if uiState has no value yet, null is posted and the
                // fragment's observer ignores it.
                viewModel.uiState.postValue(viewModel.uiState.value?.copy(enabled = true))
                viewModel.events.postValue(SaverWeeklyResult.Success)

            }
            3 -> {
                val failure = p1 as Failure
                viewModel.events.postValue(SaverWeeklyResult.Error(failure.errorMessageOrNull))
            }
            4 -> {
                val savingRule = p1 as SavingRule
                viewModel.uiState.postValue(viewModel.uiState.value?.copy(enabled = false))
                viewModel.events.postValue(SaverWeeklyResult.Loading)
            }
            else -> {
                val failure = p1 as Failure
                viewModel.events.postValue(SaverWeeklyResult.Error(failure.errorMessageOrNull))

            }
        }
    }
}
