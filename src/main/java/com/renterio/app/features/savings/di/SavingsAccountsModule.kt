package com.renterio.app.features.savings.di

import com.renterio.app.InviteCacheDataStoreDefinition
import com.renterio.app.InviteDaoDefinition
import com.renterio.app.InviteDataStoreFactoryDefinition
import com.renterio.app.InviteDatabaseDefinition
import com.renterio.app.InviteRemoteDataStoreDefinition
import com.renterio.app.InviteRepositoryDefinition
import com.renterio.app.InviteServiceDefinition
import com.renterio.app.InviteUseCaseDefinition
import com.renterio.app.features.home.database.InviteDao
import com.renterio.app.features.brain.di.SplitDelegateDefinition
import com.renterio.app.features.brain.di.SplitterViewModelDefinition
import com.renterio.app.features.depositwithdraw.view.models.deposit.DepositViewNavigationDetails
import com.renterio.app.features.home.database.InviteDatabase
import com.renterio.app.features.savings.models.AccountDefault
import com.renterio.app.features.savings.view.viewmodel.AccountCreatedConfirmationViewModel
import com.renterio.app.features.savings.view.viewmodel.ComboSaverViewModel
import com.renterio.app.features.savings.view.viewmodel.AccountTransformer
import com.renterio.app.features.savings.view.viewmodel.AccountsViewModel
import com.renterio.app.features.savings.view.viewmodel.CreatePocketDepositManualViewModel
import com.renterio.app.features.savings.view.viewmodel.CreatePocketDepositViewModel
import com.renterio.app.features.savings.view.viewmodel.CreatePocketViewModel
import com.renterio.app.features.savings.view.viewmodel.DefaultAccountsListViewModel
import com.renterio.app.features.savings.view.viewmodel.DeleteAccountViewModel
import com.renterio.app.features.savings.view.viewmodel.GoalCompleteNextStepViewModel
import com.renterio.app.features.savings.view.viewmodel.GoalCompletedViewModel
import com.renterio.app.features.savings.view.views.Pocket
import com.renterio.utilities.Amount
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The savings screens' accounts list, the pocket defaults it opens, the goal complete screens and a pocket
 * deleted from its edit screen,
 * with the use cases their view models inject, in the forms that the savings module
 * (Module.2.kt) gives them; the accounts' data layer is the deposit/withdraw module's. The goal
 * complete screen reads the user's invite through the app's invite repository (its Room cache
 * and /v1/invite), whose definitions the invite module (InviteModule.kt, left out) would give.
 */
val savingsAccountsModule = module {
    factory { AccountTransformer() }
    viewModel { (shouldLaunchPocketCreation: Boolean) -> AccountsViewModel(shouldLaunchPocketCreation) }
    viewModel { DefaultAccountsListViewModel() }
    viewModel { (pocket: Pocket) -> GoalCompleteNextStepViewModel(pocket) }
    viewModel { GoalCompletedViewModel() }
    factory(definition = GetGoalCompletedUseCaseDefinition)
    factory(definition = SetGoalCompletedUseCaseDefinition)
    factory(definition = GetAccountDefaultsUseCaseDefinition)
    factory(definition = InviteUseCaseDefinition)
    single<InviteDatabase>(definition = InviteDatabaseDefinition)
    single<InviteDao>(definition = InviteDaoDefinition)
    single(definition = InviteCacheDataStoreDefinition)
    single(definition = InviteServiceDefinition)
    single(definition = InviteRemoteDataStoreDefinition)
    single(definition = InviteDataStoreFactoryDefinition)
    factory(definition = InviteRepositoryDefinition)
    viewModel { (accountDefault: AccountDefault?, pocket: Pocket?) -> CreatePocketViewModel(accountDefault, pocket) }
    factory(definition = CreatePocketUseCaseDefinition)
    factory(definition = EditPocketUseCaseDefinition)
    viewModel(definition = SplitterViewModelDefinition)
    factory(definition = SplitDelegateDefinition)
    viewModel { (createdPocketId: String) -> CreatePocketDepositViewModel(createdPocketId) }
    viewModel { (navigationDetails: DepositViewNavigationDetails) -> CreatePocketDepositManualViewModel(navigationDetails) }
    viewModel(definition = AccountTypeSelectionViewModelDefinition)
    factory(definition = CreateAccountDelegateDefinition)
    factory(definition = AccountTypeViewResolverDefinition)
    // The new pocket's confirmation after its first deposit (the amount and settlement date, when
    // deposited), and a combo saver's deposit that a pocket's activity opens, with its transaction.
    viewModel { params -> AccountCreatedConfirmationViewModel(params.getOrNull<Amount>(), params.getOrNull<String>()) }
    viewModel { (id: String, pocketId: String) -> ComboSaverViewModel(id, pocketId) }
    factory(definition = GetTransactionsUseCaseDefinition)
    factory(definition = TransactionsRepositoryDefinition)
    single(definition = TransactionsServiceDefinition)
    // A pocket deleted from its edit screen, and what the user does next.
    viewModel { (pocket: Pocket) -> DeleteAccountViewModel(pocket) }
    factory(definition = DeleteAccountUseCaseDefinition)
    viewModel(definition = DeleteAccountConfirmationViewModelDefinition)
}
