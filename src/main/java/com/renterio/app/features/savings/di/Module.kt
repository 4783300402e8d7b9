/*
 * Registers the savings, deposit and withdrawal, interest and transfer objects in a Koin module so
 * that screens and other classes can obtain them by type. Each get() is resolved lazily, when the
 * object that needs it is built, by looking up the definition whose type matches that constructor
 * parameter, so a definition may depend on one declared further down. viewModel entries follow
 * their Android owner's ViewModel lifecycle, factory entries are rebuilt on every request, and
 * single entries are built once on first request and then reused. Several view models also take a
 * trailing lambda that makes navigation calls.
 */
package com.renterio.app.features.savings.di

import com.renterio.app.features.depositwithdraw.repository.DepositsRepository
import com.renterio.app.features.depositwithdraw.repository.WithdrawalRepository
import com.renterio.app.features.depositwithdraw.service.DepositService
import com.renterio.app.features.depositwithdraw.service.WithdrawalService
import com.renterio.app.features.depositwithdraw.usecase.DepositUseCase
import com.renterio.app.features.depositwithdraw.usecase.WithdrawalUseCase
import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import com.renterio.app.features.depositwithdraw.view.models.deposit.DepositViewNavigationDetails
import com.renterio.app.features.depositwithdraw.view.viewmodels.WithdrawSuccessConfirmationViewModel
import com.renterio.app.features.depositwithdraw.view.viewmodels.deposit.DepositAccountConfirmationViewModel
import com.renterio.app.features.depositwithdraw.view.viewmodels.deposit.DepositAccountViewModel
import com.renterio.app.features.depositwithdraw.view.viewmodels.deposit.InstantDepositInterstitialViewModel
import com.renterio.app.features.depositwithdraw.view.viewmodels.deposit.MethodSelectionViewModel
import com.renterio.app.features.depositwithdraw.view.viewmodels.deposit.SelectDepositSourceAccountViewModel
import com.renterio.app.features.depositwithdraw.view.viewmodels.withdraw.PocketWithdrawConfirmationViewModel
import com.renterio.app.features.depositwithdraw.view.viewmodels.withdraw.WithdrawAccountConfirmationViewModel
import com.renterio.app.features.depositwithdraw.view.viewmodels.withdraw.WithdrawAccountViewModel
import com.renterio.app.features.investments.repository.TransferFromSavingsRepository
import com.renterio.app.features.investments.repository.TransferToSavingsRepository
import com.renterio.app.features.investments.service.TransfersService
import com.renterio.app.features.investments.usecase.TransferFromSavingsUseCase
import com.renterio.app.features.investments.usecase.TransferToSavingsUseCase
import com.renterio.app.features.savings.database.AccountDatabase
import com.renterio.app.features.savings.database.GoalCompletedDatabase
import com.renterio.app.features.savings.models.AccountDefault
import com.renterio.app.features.savings.repository.AccountCacheDataStore
import com.renterio.app.features.savings.repository.AccountDataStoreFactory
import com.renterio.app.features.savings.repository.AccountRemoteDataStore
import com.renterio.app.features.savings.repository.AccountRepository
import com.renterio.app.features.savings.repository.FeedRepository
import com.renterio.app.features.savings.repository.InterestLocalDataSource
import com.renterio.app.features.savings.repository.InterestRemoteDataSource
import com.renterio.app.features.savings.repository.InterestRepository
import com.renterio.app.features.savings.repository.InterestTermsLocalDataSource
import com.renterio.app.features.savings.repository.InterestTermsRemoteDataSource
import com.renterio.app.features.savings.repository.InterestTermsRepository
import com.renterio.app.features.savings.repository.TransactionsRepository
import com.renterio.app.features.savings.service.AccountService
import com.renterio.app.features.savings.service.FeedService
import com.renterio.app.features.savings.service.InterestService
import com.renterio.app.features.savings.service.InterestTermsService
import com.renterio.app.features.savings.service.TransactionsService
import com.renterio.app.features.savings.usecase.CreatePocketUseCase
import com.renterio.app.features.savings.usecase.DeleteAccountUseCase
import com.renterio.app.features.savings.usecase.DeleteAccountsUseCase
import com.renterio.app.features.savings.usecase.DeleteAllGoalsCompletedUseCase
import com.renterio.app.features.savings.usecase.DeleteGoalCompletedUseCase
import com.renterio.app.features.savings.usecase.DepositEligibilityUseCase
import com.renterio.app.features.savings.usecase.EditPocketUseCase
import com.renterio.app.features.savings.usecase.GetAccountDefaultsUseCase
import com.renterio.app.features.savings.usecase.GetAccountsUseCase
import com.renterio.app.features.savings.usecase.GetBalancePresetsUseCase
import com.renterio.app.features.savings.usecase.GetFeedUseCase
import com.renterio.app.features.savings.usecase.GetGoalCompletedUseCase
import com.renterio.app.features.savings.usecase.GetInterestTermsUseCase
import com.renterio.app.features.savings.usecase.GetPrimaryAccountUseCase
import com.renterio.app.features.savings.usecase.GetSingleAccountUseCase
import com.renterio.app.features.savings.usecase.GetTransactionsUseCase
import com.renterio.app.features.savings.usecase.InterestProductUseCase
import com.renterio.app.features.savings.usecase.InterestPromoUseCase
import com.renterio.app.features.savings.usecase.SetGoalCompletedUseCase
import com.renterio.app.features.savings.view.models.MoreInfoViewState
import com.renterio.app.features.savings.view.recyclerviews.AccountInfoItemsResolver
import com.renterio.app.features.savings.view.recyclerviews.AccountTypeViewResolver
import com.renterio.app.features.savings.view.viewmodel.AccountCreatedConfirmationViewModel
import com.renterio.app.features.savings.view.viewmodel.AccountTransformer
import com.renterio.app.features.savings.view.viewmodel.AccountTypeSelectionViewModel
import com.renterio.app.features.savings.view.viewmodel.AccountsViewModel
import com.renterio.app.features.savings.view.viewmodel.ComboSaverViewModel
import com.renterio.app.features.savings.view.viewmodel.CreateAccountDelegate
import com.renterio.app.features.savings.view.viewmodel.CreatePocketDepositManualViewModel
import com.renterio.app.features.savings.view.viewmodel.CreatePocketDepositViewModel
import com.renterio.app.features.savings.view.viewmodel.CreatePocketViewModel
import com.renterio.app.features.savings.view.viewmodel.DefaultAccountsListViewModel
import com.renterio.app.features.savings.view.viewmodel.DeleteAccountConfirmationViewModel
import com.renterio.app.features.savings.view.viewmodel.DeleteAccountViewModel
import com.renterio.app.features.savings.view.viewmodel.GoalCompleteNextStepViewModel
import com.renterio.app.features.savings.view.viewmodel.GoalCompletedViewModel
import com.renterio.app.features.savings.view.viewmodel.InterestInfoViewModel
import com.renterio.app.features.savings.view.viewmodel.InterestPartnerInfoViewModel
import com.renterio.app.features.savings.view.viewmodel.InterestTermsViewModel
import com.renterio.app.features.savings.view.viewmodel.InterestUpsellViewModel
import com.renterio.app.features.savings.view.viewmodel.MoreInfoViewModel
import com.renterio.app.features.savings.view.viewmodel.SavingsViewModel
import com.renterio.app.features.savings.view.viewmodel.StartTransferToInterestViewModel
import com.renterio.app.features.savings.view.viewmodel.TransferInterestCustomAmountViewModel
import com.renterio.app.features.savings.view.viewmodel.TransferStateHelper
import com.renterio.app.features.savings.view.views.Pocket
import com.renterio.rest.repository.CacheMechanism
import com.renterio.utilities.Amount

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * These definitions can only be resolved once this module is loaded into Koin. If a requested type
 * has no definition, Koin throws when the object that depends on it is created, not when the
 * module is loaded.
 */
val savingsModule = module {

    // Each get() fills one constructor parameter by its type. If a parameter is added to a
    // constructor, this line needs another get(), and the new type needs its own definition
    // somewhere in Koin.
    viewModel { SavingsViewModel(get(), get(), get()) }
    viewModel { WithdrawAccountViewModel(get(), get(), get())  }
    viewModel { WithdrawAccountConfirmationViewModel(get(), get(), get(), get(), get())  }
    viewModel { PocketWithdrawConfirmationViewModel(get(), get(), get())  }
    viewModel { DepositAccountViewModel(get(), get(), get())  }
    viewModel { MethodSelectionViewModel(get(), get(), get())  }
    viewModel { InstantDepositInterstitialViewModel(get(), get(), get())  }
    viewModel { DepositAccountConfirmationViewModel(get(), get(), get(), get(), get())  }
    viewModel { WithdrawSuccessConfirmationViewModel(get(), get(), get(), get())  }
    viewModel { SelectDepositSourceAccountViewModel(get(), get(), get(), get())  }
    // The trailing lambda is this view model's callback, and it hands its argument unchanged to
    // open.
    viewModel { MoreInfoViewModel(get()) {
        open(it)
    } }
    // As a factory, the resolver is built anew for each request, so every view model that asks for
    // one gets its own copy and shares no state with the others.
    factory { AccountInfoItemsResolver(get(), get()) }
    factory { AccountTransformer(get(), get(), get()) }
    viewModel { ComboSaverViewModel(get()) {
        open(it)
    } }
    // The it!! throws a NullPointerException if the view model invokes the callback with null, so
    // it must always pass a value here. open runs first and finish runs after it, in that order.
    viewModel {  AccountsViewModel( get(),get(),get(),get()) {
        open(it!!)
        finish()
    } }
    // This has the same callback shape as AccountsViewModel: the argument must be non-null, and
    // finish runs after open.
    viewModel { DefaultAccountsListViewModel(get(), get() , get(), get()) {
        open(it!!)
        finish()
    }  }
    // These four callbacks assert non-null with !! and only call open. None of them calls finish,
    // so the current screen is left in place.
    viewModel { CreatePocketViewModel(get(), get()) { open(it!!) } }
    viewModel { CreatePocketDepositViewModel(get(), get(), get()) { open(it!!) } }
    viewModel { AccountCreatedConfirmationViewModel(get()) { open(it!!) } }
    viewModel { CreatePocketDepositManualViewModel(get(), get()) { open(it!!)  } }
    viewModel { GoalCompleteNextStepViewModel(get())  }
    viewModel { GoalCompletedViewModel(get())  }
    // This view model has no injected dependencies, and its callback ignores any argument and only
    // calls finish.
    viewModel { DeleteAccountViewModel() { finish() } }
    // The callback always passes the fixed value 1 to popTo, whatever the view model supplies.
    viewModel { DeleteAccountConfirmationViewModel() { popTo(1) } }
    viewModel { AccountTypeSelectionViewModel(get(), get(), get(), get())  }
    viewModel { InterestInfoViewModel()  }
    viewModel { InterestPartnerInfoViewModel()  }
    viewModel { InterestTermsViewModel(get(), get(), get(), get())  }
    // This combines four injected dependencies with the same popTo(1) callback that
    // DeleteAccountConfirmationViewModel uses.
    viewModel { InterestUpsellViewModel(get(), get(), get(), get()) { popTo(1) } }
    // The delegate is a factory with five dependencies, so each consumer gets a separate instance
    // built with freshly resolved arguments.
    factory { CreateAccountDelegate(get(), get(), get(), get(), get()) }
    // Here it is passed to open without !!, so a null argument reaches open instead of failing at
    // this line. finish then runs after open.
    viewModel { StartTransferToInterestViewModel(get(), get(), get(), get()) {
        open(it)
        finish()
    } }
    viewModel { TransferInterestCustomAmountViewModel(get(), get(), get(), get())  }
    // TransferStateHelper is also a factory, so each requester gets its own helper and none of
    // them share its state.
    factory { TransferStateHelper( get()  , get()  , get()  , get()  , get()) }
    factory { GetBalancePresetsUseCase() }
    factory { DepositEligibilityUseCase(get(), get()) }
    factory { AccountTypeViewResolver() }
    // These use cases are singles: the first request builds the instance, and every later consumer
    // in the container receives that same object, so any state it keeps is shared.
    single { GetPrimaryAccountUseCase(get()) }
    single { GetGoalCompletedUseCase(get(), get()) }
    single { SetGoalCompletedUseCase(get(), get()) }
    single { GetSingleAccountUseCase(get()) }
    single { GetAccountsUseCase(get()) }
    single { DeleteAccountsUseCase(get()) }
    single { DeleteAccountUseCase(get()) }
    single { DeleteGoalCompletedUseCase(get(), get()) }
    single { DeleteAllGoalsCompletedUseCase(get(), get()) }
    single { AccountService(get()) }
    single { InterestService(get()) }
    // InterestTermsService is a factory, unlike the other services, so each object that depends on
    // it receives its own instance.
    factory { InterestTermsService(get()) }
    // This works even though the database is declared on the next line, because
    // get<GoalCompletedDatabase>() only runs when the DAO is first requested. The DAO is then
    // taken from that single database object.
    single { get<GoalCompletedDatabase>().goalCompletedDao() }
    single { GoalCompletedDatabase.getDatabase(get()) }
    // Because the database is a single, all three DAOs below come from one AccountDatabase object.
    single { AccountDatabase.getDatabase(get()) }
    single { get<AccountDatabase>().accountDao() }
    single { get<AccountDatabase>().interestProductDao() }
    single { get<AccountDatabase>().interestTermsDao() }
    // As singles, the cache and remote data stores are each built once, so every consumer that
    // resolves their types shares one instance.
    single { AccountCacheDataStore(get(), get()) }
    single { AccountRemoteDataStore(get()) }
    single { AccountDataStoreFactory(get(), get()) }
    // AccountRepository is rebuilt on each request, but the dependency it receives follows that
    // type's own definition, so a single it depends on is still shared.
    factory { AccountRepository(get()) }
    // A single that depends on a factory type keeps the one instance built when the single was
    // first created. Factory scope therefore never hands that single a fresh copy later.
    single { InterestRepository(get(), get()) }
    // Each request gets a new CacheMechanism, so two consumers never share cache state through
    // this definition.
    factory { CacheMechanism() }
    factory { InterestRemoteDataSource(get()) }
    factory { InterestLocalDataSource(get()) }
    factory { InterestTermsRemoteDataSource(get()) }
    factory { InterestTermsLocalDataSource(get()) }
    single { InterestTermsRepository(get(), get()) }
    single { GetFeedUseCase(get(), get()) }
    single { FeedService(get()) }
    factory { FeedRepository(get()) }
    // The deposit and withdrawal use cases and services are singles, while their repositories are
    // factories. These follow the same lifetime rules as the pairs above.
    single { DepositUseCase(get()) }
    single { DepositService(get()) }
    factory { DepositsRepository(get()) }
    single { WithdrawalUseCase(get()) }
    single { WithdrawalService(get()) }
    factory { WithdrawalRepository(get()) }
    // Both transfer use cases are singles built from three resolved dependencies each, and they
    // are kept for the container's lifetime.
    single { TransferFromSavingsUseCase(get(), get(), get()) }
    single { TransferToSavingsUseCase(get(), get(), get()) }
    single { TransfersService(get()) }
    factory { TransferFromSavingsRepository(get()) }
    factory { TransferToSavingsRepository(get()) }
    single { GetAccountDefaultsUseCase(get()) }
    single { CreatePocketUseCase(get(), get()) }
    single { EditPocketUseCase(get(), get()) }
    // Unlike most use cases here, these interest use cases are factories, so each request builds a
    // new one with freshly resolved dependencies.
    factory { InterestProductUseCase(get(), get()) }
    factory { InterestPromoUseCase(get()) }
    factory { GetInterestTermsUseCase(get(), get()) }
    // The transactions use case and service are singles, and the repository is a factory,
    // following the same pattern as the deposit group.
    single { GetTransactionsUseCase(get()) }
    single { TransactionsService(get()) }
    factory { TransactionsRepository(get()) }
}
