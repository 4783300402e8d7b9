/*
 * On a budget control failure, writes the failure's string form to the logs through the view
 * model's save-logs use case; nothing is posted to the UI.
 */
package com.renterio.app.features.home.view.viewmodels

import com.renterio.core.Failure

internal class BudgetControlFailureCallback(private val viewModel: HomeViewModel) :
    (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        viewModel.saveLogsUseCase(failure.toString())
    }
}
