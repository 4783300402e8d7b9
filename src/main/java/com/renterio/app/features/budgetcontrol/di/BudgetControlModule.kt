/*
 * Declares the Koin definitions the budget control screens resolve: the income and budget control
 * status data stacks, the budget control service and repositories, the use cases, and one view
 * model per screen. It also declares the regulars, links, feed and account-info pieces those
 * screens ask for. Databases, DAOs, stores, services and repositories are singles, made once on
 * first request and then shared, except the feed repository, which is a factory. Every use case is
 * a factory, built anew for each injection, and view models are kept by their
 * `ViewModelStoreOwner`. Many entries pass the Koin scope and the caller's parameters to a
 * separate definition function, while the rest call constructors directly.
 */
package com.renterio.app.features.budgetcontrol.di

import com.renterio.app.features.budgetcontrol.database.BudgetControlStatusDao
import com.renterio.app.features.budgetcontrol.database.BudgetControlStatusDatabase
import com.renterio.app.features.budgetcontrol.database.IncomeDao
import com.renterio.app.features.budgetcontrol.database.IncomeDatabase
import com.renterio.app.features.budgetcontrol.repository.BudgetControlRegularsRepository
import com.renterio.app.features.budgetcontrol.repository.BudgetControlRepository
import com.renterio.app.features.budgetcontrol.repository.BudgetControlStatusCacheDataStore
import com.renterio.app.features.budgetcontrol.repository.BudgetControlStatusDataStoreFactory
import com.renterio.app.features.budgetcontrol.repository.BudgetControlStatusRemoteData
import com.renterio.app.features.budgetcontrol.repository.BudgetControlStatusRemoteDataStore
import com.renterio.app.features.budgetcontrol.repository.BudgetControlStatusRepository
import com.renterio.app.features.budgetcontrol.repository.IncomeCacheDataStore
import com.renterio.app.features.budgetcontrol.repository.IncomeDataStoreFactory
import com.renterio.app.features.budgetcontrol.repository.IncomeRemoteData
import com.renterio.app.features.budgetcontrol.repository.IncomeRemoteDataStore
import com.renterio.app.features.budgetcontrol.repository.IncomeRepository
import com.renterio.app.features.budgetcontrol.service.BudgetControlService
import com.renterio.app.features.budgetcontrol.service.IncomeService
import com.renterio.app.features.budgetcontrol.usecase.BudgetControlIntroUseCase
import com.renterio.app.features.budgetcontrol.usecase.DeleteBudgetControlStatusUseCase
import com.renterio.app.features.budgetcontrol.usecase.DeleteIncomeUseCase
import com.renterio.app.features.budgetcontrol.usecase.GetBudgetControlOverviewUseCase
import com.renterio.app.features.budgetcontrol.usecase.GetBudgetControlPocketUseCase
import com.renterio.app.features.budgetcontrol.usecase.GetBudgetControlRegularsUseCase
import com.renterio.app.features.budgetcontrol.usecase.GetBudgetControlStatusUseCase
import com.renterio.app.features.budgetcontrol.usecase.GetBudgetControlTrackerUseCase
import com.renterio.app.features.budgetcontrol.usecase.GetBudgetControlTransactionsUseCase
import com.renterio.app.features.budgetcontrol.usecase.GetIncomeUseCase
import com.renterio.app.features.budgetcontrol.usecase.PostBudgetControlConfirmUseCase
import com.renterio.app.features.budgetcontrol.usecase.PostBudgetControlPauseUseCase
import com.renterio.app.features.budgetcontrol.usecase.PostBudgetControlWithdrawalConfirmUseCase
import com.renterio.app.features.budgetcontrol.usecase.PutBudgetControlExcludeTransactionUseCase
import com.renterio.app.features.budgetcontrol.usecase.PutBudgetControlInstalmentsUseCase
import com.renterio.app.features.budgetcontrol.usecase.PutBudgetControlPocketUseCase
import com.renterio.app.features.budgetcontrol.usecase.PutBudgetControlUseCase
import com.renterio.app.features.budgetcontrol.usecase.PutBudgetControlWithdrawalCalculateUseCase
import com.renterio.app.features.budgetcontrol.usecase.UpdateIncomeUseCase
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlErrorStatesViewModel
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlExcludeTransactionViewModel
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlGetStartedViewModel
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlSettingsViewModel
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlRegularExpensesViewModel
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlDepositSuccessViewModel
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlPauseSuccessViewModel
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlMonthlyBudgetViewModel
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlOneOffSuccessViewModel
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlOtherExpensesViewModel
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlRegularExpensesSuccessViewModel
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlTransactionViewModel
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlWeeklyAllowanceViewModel
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlWithdrawSuccessViewModel
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlWithdrawTooLowViewModel
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlYourRegularsViewModel
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlAllowancesEditViewModel
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlDepositInterstitialViewModel
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlIntroViewModel
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlOverviewSectionViewModel
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlOverviewViewModel
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlPauseAndWithdrawViewModel
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlPocketConfirmationViewModel
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlTrackerSectionViewModel
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlWithdrawConfirmationViewModel
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlWithdrawIntroViewModel
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlWithdrawRecalculationViewModel
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlSalaryPaymentsViewModel
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlTransferOverviewViewModel
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlYourIncomeViewModel
import com.renterio.app.features.linkedaccount.usecase.GetLinksUseCase
import com.renterio.app.RegularsServiceDefinition
import com.renterio.app.UpdateRegularUseCaseDefinition
import com.renterio.app.features.regulars.service.RegularsService
import com.renterio.app.features.regulars.usecase.UpdateRegularUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import com.renterio.app.features.budgetcontrol.view.viewmodels.BudgetControlPocketViewModel
import com.renterio.app.features.savings.repository.FeedRepository
import com.renterio.app.features.savings.service.FeedService
import com.renterio.app.features.savings.usecase.GetFeedUseCase
import com.renterio.app.features.savings.view.recyclerviews.AccountInfoItemsResolver
import com.renterio.app.features.savings.view.viewmodel.MoreInfoViewModel
import org.koin.dsl.module

/**
 * Registers the budget control definitions of this package (repositories, services, caches and
 * databases once, use cases and view models per request). Nothing registered them: the lead adds
 * this module to the app's start.
 */
val budgetControlModule = module {
    // Here and in the lines below, `this` is the Koin scope and `it` is the parameters the caller
    // passed. The definition function resolves from these whatever the view model needs.
    viewModel<BudgetControlErrorStatesViewModel> { BudgetControlErrorStatesViewModelDefinition(this, it) }
    viewModel<BudgetControlRegularExpensesViewModel> { BudgetControlRegularExpensesViewModelFactory(this, it) }
    viewModel<BudgetControlExcludeTransactionViewModel> { BudgetControlExcludeTransactionViewModelFactory(this, it) }
    // A factory, so each injection of this use case gets a new instance.
    factory<BudgetControlIntroUseCase> { BudgetControlIntroUseCaseDefinition(this, it) }
    // Built with no constructor arguments, so nothing is passed or resolved when it is made.
    viewModel { BudgetControlGetStartedViewModel() }
    viewModel { BudgetControlSettingsViewModel() }
    viewModel { BudgetControlDepositSuccessViewModel() }
    // Needs one value the caller passes as a parameter. The constructor runs only when the owner
    // has no such view model yet, so parameters passed on later requests for the same owner are
    // not used.
    viewModel { params -> BudgetControlPauseSuccessViewModel(params.get()) }
    viewModel<BudgetControlMonthlyBudgetViewModel> { BudgetControlMonthlyBudgetViewModelDefinition(this, it) }
    viewModel<BudgetControlOneOffSuccessViewModel> { BudgetControlOneOffSuccessViewModelFactory(this, it) }
    viewModel<BudgetControlOtherExpensesViewModel> { BudgetControlOtherExpensesViewModelDefinition(this, it) }
    viewModel<BudgetControlRegularExpensesSuccessViewModel> { BudgetControlRegularExpensesSuccessViewModelFactory(this, it) }
    // From here to the status repository, each entry is a single. Its definition runs on the first
    // request, and every later request, from any definition, gets that same instance.
    single<BudgetControlRegularsRepository> { BudgetControlRegularsRepositoryDefinition(this, it) }
    single<BudgetControlRepository> { BudgetControlRepositoryDefinition(this, it) }
    // One service instance for the app, handed to whatever resolves `BudgetControlService`.
    single<BudgetControlService> { BudgetControlServiceDefinition(this, it) }
    single<BudgetControlStatusCacheDataStore> { BudgetControlStatusCacheDataStoreDefinition(this, it) }
    single<BudgetControlStatusDao> { BudgetControlStatusDaoDefinition(this, it) }
    single<BudgetControlStatusDataStoreFactory> { BudgetControlStatusDataStoreFactoryDefinition(this, it) }
    // A single, so one Room database, with its open helper and invalidation tracker, serves
    // everyone who resolves it. The DAO above reaches the table through this database.
    single<BudgetControlStatusDatabase> { BudgetControlStatusDatabaseDefinition(this, it) }
    single<BudgetControlStatusRemoteData> { BudgetControlStatusRemoteDataDefinition(this, it) }
    single<BudgetControlStatusRemoteDataStore> { BudgetControlStatusRemoteDataStoreDefinition(this, it) }
    // Also a single, so screens that resolve the status repository share one instance and any
    // state it holds.
    single<BudgetControlStatusRepository> { BudgetControlStatusRepositoryDefinition(this, it) }
    viewModel<BudgetControlTransactionViewModel> { BudgetControlTransactionViewModelFactory(this, it) }
    viewModel<BudgetControlWeeklyAllowanceViewModel> { BudgetControlWeeklyAllowanceViewModelDefinition(this, it) }
    viewModel<BudgetControlWithdrawSuccessViewModel> { BudgetControlWithdrawSuccessViewModelFactory(this, it) }
    viewModel<BudgetControlWithdrawTooLowViewModel> { BudgetControlWithdrawTooLowViewModelFactory(this, it) }
    viewModel<BudgetControlYourRegularsViewModel> { BudgetControlYourRegularsViewModelDefinition(this, it) }
    // Each use case through `GetIncomeUseCase` is a factory, built afresh for every injection.
    factory<DeleteBudgetControlStatusUseCase> { DeleteBudgetControlStatusUseCaseDefinition(this, it) }
    factory<DeleteIncomeUseCase> { DeleteIncomeUseCaseDefinition(this, it) }
    factory<GetBudgetControlOverviewUseCase> { GetBudgetControlOverviewUseCaseDefinition(this, it) }
    factory<GetBudgetControlPocketUseCase> { GetBudgetControlPocketUseCaseDefinition(this, it) }
    factory<GetBudgetControlRegularsUseCase> { GetBudgetControlRegularsUseCaseDefinition(this, it) }
    factory<GetBudgetControlStatusUseCase> { GetBudgetControlStatusUseCaseDefinition(this, it) }
    factory<GetBudgetControlTrackerUseCase> { GetBudgetControlTrackerUseCaseDefinition(this, it) }
    factory<GetBudgetControlTransactionsUseCase> { GetBudgetControlTransactionsUseCaseDefinition(this, it) }
    factory<GetIncomeUseCase> { GetIncomeUseCaseDefinition(this, it) }
    // The income stack is registered as singles like the status stack above. These entries call
    // their definition functions with the same scope and parameters.
    single<IncomeCacheDataStore> { IncomeCacheDataStoreFactory(this, it) }
    single<IncomeDao> { IncomeDaoDefinition(this, it) }
    single<IncomeDataStoreFactory> { IncomeDataStoreFactoryProvider(this, it) }
    // A single, so one income database and its open helper are shared.
    single<IncomeDatabase> { IncomeDatabaseDefinition(this, it) }
    single<IncomeRemoteData> { IncomeRemoteDataFactory(this, it) }
    single<IncomeRemoteDataStore> { IncomeRemoteDataStoreFactory(this, it) }
    single<IncomeRepository> { IncomeRepositoryFactory(this, it) }
    single<IncomeService> { IncomeServiceFactory(this, it) }
    // More factories: each post and put use case is created anew per injection.
    factory<PostBudgetControlConfirmUseCase> { PostBudgetControlConfirmUseCaseDefinition(this, it) }
    factory<PostBudgetControlPauseUseCase> { PostBudgetControlPauseUseCaseDefinition(this, it) }
    factory<PostBudgetControlWithdrawalConfirmUseCase> { PostBudgetControlWithdrawalConfirmUseCaseDefinition(this, it) }
    factory<PutBudgetControlExcludeTransactionUseCase> { PutBudgetControlExcludeTransactionUseCaseDefinition(this, it) }
    factory<PutBudgetControlInstalmentsUseCase> { PutBudgetControlInstalmentsUseCaseDefinition(this, it) }
    factory<PutBudgetControlPocketUseCase> { PutBudgetControlPocketUseCaseDefinition(this, it) }
    factory<PutBudgetControlUseCase> { PutBudgetControlUseCaseDefinition(this, it) }
    factory<PutBudgetControlWithdrawalCalculateUseCase> { PutBudgetControlWithdrawalCalculateUseCaseDefinition(this, it) }
    factory<UpdateIncomeUseCase> { UpdateIncomeUseCaseDefinition(this, it) }
    // These view models take no constructor arguments, so they are built without parameters or
    // resolved dependencies.
    viewModel { BudgetControlIntroViewModel() }
    viewModel { BudgetControlOverviewViewModel() }
    viewModel { BudgetControlOverviewSectionViewModel() }
    viewModel { BudgetControlTrackerSectionViewModel() }
    // Takes one value from the caller's parameters. Asking without one fails when Koin runs the
    // definition.
    viewModel { params -> BudgetControlAllowancesEditViewModel(params.get()) }
    viewModel { BudgetControlPauseAndWithdrawViewModel() }
    viewModel { params -> BudgetControlWithdrawIntroViewModel(params.get()) }
    viewModel { params -> BudgetControlWithdrawConfirmationViewModel(params.get()) }
    // Takes two values from the caller's parameters, so the caller must pass both, matching the
    // constructor's two arguments.
    viewModel { params -> BudgetControlWithdrawRecalculationViewModel(params.get(), params.get()) }
    // Built through its definition function from the scope and the caller's parameters, like the
    // other entries in this form.
    viewModel<BudgetControlSalaryPaymentsViewModel> { BudgetControlSalaryPaymentsViewModelFactory(this, it) }
    viewModel<BudgetControlYourIncomeViewModel> { BudgetControlYourIncomeViewModelDefinition(this, it) }
    // Needs one caller-passed value, as do the withdraw intro and confirmation screens above.
    viewModel { params -> BudgetControlTransferOverviewViewModel(params.get()) }
    viewModel { BudgetControlPocketConfirmationViewModel() }
    // One caller-passed value is again required when the view model is first created for its
    // owner.
    viewModel { params -> BudgetControlDepositInterstitialViewModel(params.get()) }
    // The salary payments screen lists the user's linked accounts (the linked-account module that
    // declares this is not in the build).
    factory { GetLinksUseCase(linksRepository = get()) }
    // The regular expenses that a transaction is excluded as, and the regular that it is linked to.
    single<RegularsService> { RegularsServiceDefinition(this, it) }
    // A factory, so a new use case is built per injection, unlike the single `RegularsService`
    // beside it.
    factory<UpdateRegularUseCase> { UpdateRegularUseCaseDefinition(this, it) }
    // The budget pocket (the overview's pocket card) with its activity, whose feed the savings
    // module (savings/di/Module.kt, left out) gives in these forms.
    viewModel<BudgetControlPocketViewModel> { BudgetControlPocketViewModelFactory(this, it) }
    // One `FeedService` for the app, built from a single dependency that Koin resolves by the
    // constructor's parameter type.
    single { FeedService(get()) }
    // A factory: each injection of `FeedRepository` builds a new `FeedNetworkCall`, even though
    // the service above is shared.
    factory<FeedRepository> { FeedRepository.FeedNetworkCall(get()) }
    // A new use case per injection, with its one argument resolved by type.
    factory { GetFeedUseCase(get()) }
    // The budget pocket's More info (savings' MoreAccountInfoFragment), which the left-out savings module gives too.
    viewModel { params -> MoreInfoViewModel(params.get()) }
    // Takes no dependencies. Each request gets a fresh resolver, so no instance is shared between
    // callers.
    factory { AccountInfoItemsResolver() }
}
