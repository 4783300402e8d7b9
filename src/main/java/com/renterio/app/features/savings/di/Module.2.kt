package com.renterio.app.features.savings.di

import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import com.renterio.app.features.depositwithdraw.view.models.deposit.DepositViewNavigationDetails
import com.renterio.app.features.depositwithdraw.view.viewmodels.deposit.SelectDepositSourceAccountViewModel
import com.renterio.app.features.depositwithdraw.view.viewmodels.withdraw.WithdrawAccountViewModel
import com.renterio.app.features.savings.models.AccountDefault
import com.renterio.app.features.savings.view.models.MoreInfoViewState
import com.renterio.app.features.savings.view.recyclerviews.AccountInfoItemsResolver
import com.renterio.app.features.savings.view.viewmodel.AccountCreatedConfirmationViewModel
import com.renterio.app.features.savings.view.viewmodel.AccountTransformer
import com.renterio.app.features.savings.view.viewmodel.AccountsViewModel
import com.renterio.app.features.savings.view.viewmodel.ComboSaverViewModel
import com.renterio.app.features.savings.view.viewmodel.CreatePocketDepositManualViewModel
import com.renterio.app.features.savings.view.viewmodel.CreatePocketDepositViewModel
import com.renterio.app.features.savings.view.viewmodel.CreatePocketViewModel
import com.renterio.app.features.savings.view.viewmodel.DefaultAccountsListViewModel
import com.renterio.app.features.savings.view.viewmodel.DeleteAccountViewModel
import com.renterio.app.features.savings.view.viewmodel.GoalCompleteNextStepViewModel
import com.renterio.app.features.savings.view.viewmodel.GoalCompletedViewModel
import com.renterio.app.features.savings.view.viewmodel.MoreInfoViewModel
import com.renterio.app.features.savings.view.viewmodel.SavingsViewModel
import com.renterio.app.features.savings.view.views.Pocket
import com.renterio.utilities.Amount
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Destructured parameters are read by position from the caller's parametersOf, so callers must
 * pass values in the order each lambda declares them.
 */
val savingsModule = module {

    // A viewModel entry is kept per ViewModelStoreOwner: parameters apply only when it is first
    // created, and later lookups from the same owner return the existing instance.
    viewModel { (accountId: String) -> SavingsViewModel(accountId) }
    viewModel { (navigationDetails: NavigationDetails) -> WithdrawAccountViewModel(navigationDetails) }
    viewModel { (navigationDetails: DepositViewNavigationDetails) -> SelectDepositSourceAccountViewModel(navigationDetails) }
    viewModel { (moreInfo: MoreInfoViewState) -> MoreInfoViewModel(moreInfo) }
    // A factory entry builds a new instance on every injection, so no state is shared between
    // consumers.
    factory { AccountInfoItemsResolver() }
    factory { AccountTransformer() }
    // Both parameters are Strings, so passing them in swapped order still compiles and resolves.
    viewModel { (id: String, pocketId: String) -> ComboSaverViewModel(id, pocketId) }
    viewModel { (shouldLaunchPocketCreation: Boolean) -> AccountsViewModel(shouldLaunchPocketCreation) }
    viewModel { DefaultAccountsListViewModel() }
    viewModel { (accountDefault: AccountDefault, pocket: Pocket) -> CreatePocketViewModel(accountDefault, pocket) }
    viewModel { (createdPocketId: String) -> CreatePocketDepositViewModel(createdPocketId) }
    viewModel { (amount: Amount, settlementEstimate: String) -> AccountCreatedConfirmationViewModel(amount, settlementEstimate) }
    viewModel { (navDetails: DepositViewNavigationDetails) -> CreatePocketDepositManualViewModel(navDetails) }
    viewModel { (pocket: Pocket) -> GoalCompleteNextStepViewModel(pocket) }
    viewModel { GoalCompletedViewModel() }
    viewModel { (pocket: Pocket) -> DeleteAccountViewModel(pocket) }
}
