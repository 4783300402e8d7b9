/*
 * Declares the Koin bindings behind the deposit, withdraw and pocket-transfer screens, plus the
 * savings-account and linked-account storage those screens read. View models come first; several
 * take their start data as parametersOf arguments. Use cases and network-backed repositories
 * follow, as factories, so each lookup gets a new instance. Services, Room databases, DAOs and
 * data stores are singles, created lazily on first lookup and then reused for the process.
 * Interface types such as DepositsRepository are bound to nested implementations, so consumers
 * must ask for the interface.
 */
package com.renterio.app

import com.renterio.app.features.depositwithdraw.repository.DepositsRepository
import com.renterio.app.features.depositwithdraw.repository.WithdrawalRepository
import com.renterio.app.features.depositwithdraw.service.DepositService
import com.renterio.app.features.depositwithdraw.service.WithdrawalService
import com.renterio.app.features.depositwithdraw.usecase.DepositUseCase
import com.renterio.app.features.depositwithdraw.usecase.WithdrawalUseCase
import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import com.renterio.app.features.depositwithdraw.view.models.WithdrawDepositMode
import com.renterio.app.features.depositwithdraw.view.models.deposit.DepositViewNavigationDetails
import com.renterio.app.features.depositwithdraw.view.viewmodels.AccountSelectionViewModel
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
import com.renterio.app.features.savings.usecase.DepositEligibilityUseCase
import com.renterio.app.features.savings.usecase.GetAccountsUseCase
import com.renterio.app.features.savings.usecase.GetPrimaryAccountUseCase
import com.renterio.app.features.savings.usecase.GetSingleAccountUseCase
import androidx.room.Room
import com.renterio.app.features.home.repository.HomeRemoteDataStore
import com.renterio.app.features.home.service.HomeService
import com.renterio.app.features.linkedaccount.database.LinksDatabase
import com.renterio.app.features.linkedaccount.repository.LinksDataStoreFlowFactory
import com.renterio.app.features.linkedaccount.repository.LinksLocalDataStore
import com.renterio.app.features.linkedaccount.repository.LinksRepository
import com.renterio.app.features.linkedaccount.usecase.GetPrimaryLinkUseCase
import com.renterio.app.features.linkedaccount.usecase.ClearLinksUseCase
import com.renterio.app.features.savings.di.DeleteAccountsUseCaseDefinition
import com.renterio.app.features.savings.di.DeleteAllGoalsCompletedUseCaseDefinition
import com.renterio.app.features.savings.database.AccountDatabase
import com.renterio.app.features.savings.database.GoalCompletedDatabase
import com.renterio.app.features.savings.database.MIGRATION_1_2
import com.renterio.app.features.savings.database.MIGRATION_2_3
import com.renterio.app.features.savings.database.MIGRATION_3_4
import com.renterio.app.features.savings.database.MIGRATION_4_5
import com.renterio.app.features.savings.database.MIGRATION_5_6
import com.renterio.app.features.savings.database.MIGRATION_6_7
import com.renterio.app.features.savings.database.MIGRATION_7_8
import com.renterio.app.features.savings.di.AccountRemoteDataStoreDefinition
import com.renterio.app.features.savings.di.AccountServiceDefinition
import com.renterio.app.features.savings.di.GoalCompletedDatabaseDefinition
import com.renterio.app.features.savings.repository.AccountCacheDataStore
import com.renterio.app.features.savings.repository.AccountDataStoreFactory
import com.renterio.app.features.savings.repository.AccountRepository
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val depositwithdraw = module {
    // One view model class serves both flows; the WithdrawDepositMode passed at resolution tells
    // it which.
    viewModel { (mode: WithdrawDepositMode) -> AccountSelectionViewModel(mode) }

    // The deposit and withdraw screens: each amount screen gets its navigation details from its
    // fragment's arguments (parametersOf); the confirmation and success screens are given them
    // after creation.
    viewModel { (navigationDetails: NavigationDetails) -> DepositAccountViewModel(navigationDetails) }
    viewModel { (navigationDetails: NavigationDetails) -> MethodSelectionViewModel(navigationDetails) }
    // Takes a plain String, so the caller's parametersOf must put the URL first; no other value is
    // injected.
    viewModel { (depositAuthUrl: String) -> InstantDepositInterstitialViewModel(depositAuthUrl) }
    viewModel { DepositAccountConfirmationViewModel() }
    // Expects DepositViewNavigationDetails, not the NavigationDetails the other screens take;
    // passing the wrong type fails when Koin casts the parameter.
    viewModel { (navigationDetails: DepositViewNavigationDetails) -> SelectDepositSourceAccountViewModel(navigationDetails) }
    viewModel { (navigationDetails: NavigationDetails) -> WithdrawAccountViewModel(navigationDetails) }
    viewModel { WithdrawAccountConfirmationViewModel() }
    viewModel { PocketWithdrawConfirmationViewModel() }
    viewModel { WithdrawSuccessConfirmationViewModel() }

    // What those view models inject.
    factory { DepositEligibilityUseCase() }
    // Factories give each injecting class its own instance; nothing is shared between screens
    // through them.
    factory { GetSingleAccountUseCase(get()) }
    factory { GetPrimaryAccountUseCase(get()) }
    factory { GetAccountsUseCase(get()) }
    // Services are singles, so every repository built below reuses one instance per service type.
    single { DepositService(get()) }
    // Registered under the interface type: get<DepositsRepository>() resolves, while asking for
    // DepositsNetworkCall itself would not.
    factory<DepositsRepository> { DepositsRepository.DepositsNetworkCall(get(), get()) }
    factory { DepositUseCase(get()) }
    single { WithdrawalService(get()) }
    factory<WithdrawalRepository> { WithdrawalRepository.WithdrawalNetworkCall(get(), get()) }
    factory { WithdrawalUseCase(get()) }
    single { TransfersService(get()) }
    // The two transfer repositories are distinct interface types, each with a nested class named
    // TransferNetworkCall, so the bindings do not clash despite the shared name.
    factory<TransferFromSavingsRepository> { TransferFromSavingsRepository.TransferNetworkCall(get(), get()) }
    factory<TransferToSavingsRepository> { TransferToSavingsRepository.TransferNetworkCall(get(), get()) }
    factory { TransferFromSavingsUseCase(get()) }
    factory { TransferToSavingsUseCase(get()) }

    // The pockets these screens read and the linked bank account they move money from/to, through
    // the local stores they are cached in (what the savings and linked-account modules declare;
    // those modules are not in the build).
    // The newer account and bank-linking data layers of the tree open "account-db" and "links-db"
    // with other schemas, so these older databases get files of their own.
    single {
        // Room runs these steps in order to lift an older file to the current schema, for example
        // 3 to 8 via 3_4 through 7_8; with no destructive fallback set, a version lacking a path
        // here makes opening throw.
        Room.databaseBuilder(androidApplication(), AccountDatabase::class.java, "savings-account-db")
            .addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5, MIGRATION_5_6, MIGRATION_6_7, MIGRATION_7_8)
            .build()
    }
    // Taken from the single database, so the DAO and every store using it share one connection
    // pool.
    single { get<AccountDatabase>().accountDao() }
    // These definition lambdas are declared in the savings di package; passing them as definition
    // gives them the same single scope as the inline ones.
    single(definition = GoalCompletedDatabaseDefinition)
    single { get<GoalCompletedDatabase>().goalCompletedDao() }
    single(definition = AccountServiceDefinition)
    single(definition = AccountRemoteDataStoreDefinition)
    // Both arguments are resolved by constructor type, most likely from the DAO and remote store
    // singles above.
    single { AccountCacheDataStore(get(), get()) }
    single { AccountDataStoreFactory(get(), get()) }
    // A new repository per lookup, wrapping the shared AccountDataStoreFactory single.
    factory<AccountRepository> { AccountRepository.AccountRepositoryImplementation(get()) }

    // No migrations are added, so a schema version change on this database makes Room throw when
    // an existing file is opened.
    single { Room.databaseBuilder(androidApplication(), LinksDatabase::class.java, "linked-accounts-db").build() }
    single { get<LinksDatabase>().linksDao() }
    single { LinksLocalDataStore(get()) }
    single { HomeService(get()) }
    single { HomeRemoteDataStore(get()) }
    // Combines two of the singles above by constructor type; as a single it is shared by every
    // LinksRepository the factory below creates.
    single { LinksDataStoreFlowFactory(get(), get()) }
    factory<LinksRepository> { LinksRepository.LinksRepositoryImplementation(get()) }
    factory { GetPrimaryLinkUseCase(get()) }
    // What the log-out clears of these stores (LoginDetailsViewModel)
    factory(definition = DeleteAccountsUseCaseDefinition)
    factory(definition = DeleteAllGoalsCompletedUseCaseDefinition)
    factory { ClearLinksUseCase(get()) }
}
