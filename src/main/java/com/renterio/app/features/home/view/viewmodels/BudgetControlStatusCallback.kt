/*
 * Publishes each fetched budget control status and, when the launch asked for budget control,
 * turns the first status into a one-time navigation.
 */
package com.renterio.app.features.home.view.viewmodels

import com.renterio.app.features.budgetcontrol.model.BudgetControlStatus

internal class BudgetControlStatusCallback(private val viewModel: HomeViewModel) :
    (BudgetControlStatus) -> Unit {
    override fun invoke(budgetControlStatus: BudgetControlStatus) {
        viewModel.budgetControlStatusLiveData.postValue(
            budgetControlStatus
        )

        // The flag is cleared before navigating, so later status updates only refresh the live
        // data and do not navigate again.
        if (viewModel.hasLaunchedForBudgetControl) {
            viewModel.hasLaunchedForBudgetControl = false
            viewModel.postBudgetControlNavigation(budgetControlStatus.status)
        }
    }
}
