/*
 * Koin definition that returns a fresh DefaultAccountsListViewModel with no dependencies;
 * pocketsModule registers it through viewModel, not factory.
 */
package com.renterio.pockets.di

import com.renterio.pockets.ui.suggestions.DefaultAccountsListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DefaultAccountsListViewModelFactory : Function2<Scope, ParametersHolder, DefaultAccountsListViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): DefaultAccountsListViewModel {
        return DefaultAccountsListViewModel()
    }
}
