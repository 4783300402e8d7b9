package com.renterio.regulars_impl.ui.viewmodels

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.regulars.domain.models.RegularExpense
import com.renterio.regulars_impl.ui.models.EditRegularView

/**
 * Handles the result of attempting to save a [RegularExpense] object. On success, requests navigation
 * back; on failure, emits a failure effect.
 */
internal class EditRegularResultHandler(
    private val viewModel: EditRegularViewModel
) : (Either<Failure, RegularExpense>) -> Unit {
    /**
     * Exactly one effect is set per result; the updated expense is not passed on.
     */
    override fun invoke(eitherUpdatedExpense: Either<Failure, RegularExpense>) {

        // handle the result of this transaction
        eitherUpdatedExpense.onRight { updatedExpense ->

            // navigate back
            viewModel.effects.value = EditRegularView.Effect.NavigateTo.GoBack

        }.onLeft {
            // The Failure's details are discarded; the screen only gets a generic failure effect.
            viewModel.effects.value = EditRegularView.Effect.Failure
        }
    }
}

/**
 * Handles the result of attempting to delete a regular expense. On success, requests navigation
 * back after the deletion; on failure, emits a failure effect.
 */
internal class DeleteRegularResultHandler(
    private val viewModel: EditRegularViewModel
) : (Either<Failure, Unit>) -> Unit {
    override fun invoke(eitherDeleted: Either<Failure, Unit>) {

        eitherDeleted.onRight {

            // navigate back after deleting
            viewModel.effects.value = EditRegularView.Effect.NavigateTo.GoBackFromDelete

        }.onLeft {
            // Like saving, the failure reason is not forwarded.
            viewModel.effects.value = EditRegularView.Effect.Failure
        }
    }
}
