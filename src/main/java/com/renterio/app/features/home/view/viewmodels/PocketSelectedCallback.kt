/*
 * When a savings account is selected, wraps it as a Pocket and gives the view model a pocket
 * navigation action. The savings Account is imported under an alias to keep it apart from the home
 * Account.
 */
package com.renterio.app.features.home.view.viewmodels

import com.renterio.app.features.home.view.model.HomePageNavigationAction
import com.renterio.app.features.savings.models.Account as SavingsAccount
import com.renterio.app.features.savings.view.views.Pocket

internal class PocketSelectedCallback(private val viewModel: HomeViewModel) :
    (SavingsAccount) -> Unit {

    override fun invoke(account: SavingsAccount) {
        viewModel.setAction(
            HomePageNavigationAction.PocketNavigationAction(
                Pocket.fromAccount(
                    account
                )
            )
        )
    }
}
