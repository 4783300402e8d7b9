/*
 * Declares the Koin dependency graph for the loan and lost-money features: storage objects, data
 * stores, repositories, use cases, screen view models and helper resolvers, all collected in the
 * single module value loansModule. Most bindings hand construction to a create function, so this
 * file decides only the type each object is registered under, its lifetime and, for two lost-money
 * data types, a name qualifier. None of the singles is marked createdAtStart, so each definition
 * is built only when first requested. Their order in the block therefore does not set creation
 * order; a dependency only has to be registered somewhere in the loaded graph.
 */
package com.renterio.app.features.switching.di

import com.renterio.app.features.switching.database.LoanAboutYouDao
import com.renterio.app.features.switching.database.LoanAcquisitionDatabase
import com.renterio.app.features.switching.database.LoanExistingExpensesDao
import com.renterio.app.features.switching.database.LoanPreviousAddressDao
import com.renterio.app.features.switching.database.LoanYourIncomeDao
import com.renterio.app.features.switching.database.LoanYourPreferencesDao
import com.renterio.app.features.switching.database.NewLoanDao
import com.renterio.app.features.switching.repository.LoanAboutYouCacheDataStore
import com.renterio.app.features.switching.repository.LoanAboutYouDataStoreFactory
import com.renterio.app.features.switching.repository.LoanAboutYouRepository
import com.renterio.app.features.switching.repository.LoanExistingExpensesCacheDataStore
import com.renterio.app.features.switching.repository.LoanExistingExpensesDataStoreFactory
import com.renterio.app.features.switching.repository.LoanExistingExpensesRepository
import com.renterio.app.features.switching.repository.LoanPreviousAddressCacheDataStore
import com.renterio.app.features.switching.repository.LoanPreviousAddressDataStoreFactory
import com.renterio.app.features.switching.repository.LoanPreviousAddressRepository
import com.renterio.app.features.switching.repository.LoanYourIncomeCacheDataStore
import com.renterio.app.features.switching.repository.LoanYourIncomeDataStoreFactory
import com.renterio.app.features.switching.repository.LoanYourIncomeRepository
import com.renterio.app.features.switching.repository.LoanYourPreferencesCacheDataStore
import com.renterio.app.features.switching.repository.LoanYourPreferencesDataStoreFactory
import com.renterio.app.features.switching.repository.LoanYourPreferencesRepository
import com.renterio.app.features.switching.repository.NewLoanCacheDataStore
import com.renterio.app.features.switching.repository.NewLoanDataStoreFactory
import com.renterio.app.features.switching.repository.NewLoanRepository
import com.renterio.app.features.switching.repository.lostmoney.LostMoneyCacheDataStore
import com.renterio.app.features.switching.repository.lostmoney.LostMoneyDataCache
import com.renterio.app.features.switching.repository.lostmoney.LostMoneyDataStoreFactory
import com.renterio.app.features.switching.repository.lostmoney.LostMoneyRemoteData
import com.renterio.app.features.switching.repository.lostmoney.LostMoneyRemoteDataStore
import com.renterio.app.features.switching.repository.lostmoney.LostMoneyRepository
import com.renterio.app.features.switching.service.lostmoney.LostMoneyService
import com.renterio.app.features.switching.usecase.GetLoanAboutYouUseCase
import com.renterio.app.features.switching.usecase.GetLoanExistingExpensesUseCase
import com.renterio.app.features.switching.usecase.GetLoanPreviousAddressUseCase
import com.renterio.app.features.switching.usecase.GetLoanYourIncomeUseCase
import com.renterio.app.features.switching.usecase.GetLoanYourPreferencesUseCase
import com.renterio.app.features.switching.usecase.GetNewLoanUseCase
import com.renterio.app.features.switching.usecase.SaveLoanAboutYouUseCase
import com.renterio.app.features.switching.usecase.SaveLoanExistingExpensesUseCase
import com.renterio.app.features.switching.usecase.SaveLoanPreviousAddressUseCase
import com.renterio.app.features.switching.usecase.SaveLoanYourIncomeUseCase
import com.renterio.app.features.switching.usecase.SaveLoanYourPreferencesUseCase
import com.renterio.app.features.switching.usecase.SaveNewLoanUseCase
import com.renterio.app.features.switching.usecase.lostmoney.DeleteLostMoneyUseCase
import com.renterio.app.features.switching.usecase.lostmoney.LostMoneyUseCase
import com.renterio.app.features.switching.usecase.lostmoney.RefreshLostMoneyUseCase
import com.renterio.app.features.switching.view.models.MultipleErrorsSnackBarTextResolver
import com.renterio.app.features.switching.view.viewmodels.CommonLostMoneyViewModel
import com.renterio.app.features.switching.view.viewmodels.CommonLostMoneyWhiteLabelViewModel
import com.renterio.app.features.switching.view.viewmodels.EmploymentDetailsViewModel
import com.renterio.app.features.switching.view.viewmodels.EmploymentIndustryViewModel
import com.renterio.app.features.switching.view.viewmodels.EmploymentStatusViewModel
import com.renterio.app.features.switching.view.viewmodels.LoanAboutYouViewModel
import com.renterio.app.features.switching.view.viewmodels.LoanAddressHistoryOldViewModel
import com.renterio.app.features.switching.view.viewmodels.LoanEditValidationsResolver
import com.renterio.app.features.switching.view.viewmodels.LoanExistingExpensesViewModel
import com.renterio.app.features.switching.view.viewmodels.LoanNoResultsOldViewModel
import com.renterio.app.features.switching.view.viewmodels.LoanPreviousAddressOldViewModel
import com.renterio.app.features.switching.view.viewmodels.LoanPurposeOldViewModel
import com.renterio.app.features.switching.view.viewmodels.LoanRequestOldViewModel
import com.renterio.app.features.switching.view.viewmodels.LoanResultsOldViewModel
import com.renterio.app.features.switching.view.viewmodels.LoanTypeViewModel
import com.renterio.app.features.switching.view.viewmodels.LoanYourIncomeViewModel
import com.renterio.app.features.switching.view.viewmodels.LoanYourPreferencesViewModel
import com.renterio.app.features.switching.view.viewmodels.LoansIntroViewModel
import com.renterio.app.features.switching.view.viewmodels.LostMoneyViewModel
import com.renterio.app.features.switching.view.viewmodels.MaritalStatusViewModel
import com.renterio.app.features.switching.view.viewmodels.NewLoanViewModel
import com.renterio.app.features.switching.view.viewmodels.ResidentialTypeViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * These bindings become resolvable only after loansModule is passed to Koin, for example through
 * startKoin or loadKoinModules. Every type here is registered without a qualifier except
 * LostMoneyRemoteData and LostMoneyDataCache.
 */
val loansModule = module {

    // Database
    single<LoanAcquisitionDatabase> { createLoanAcquisitionDatabase() }

    // A single is built once per Koin container and then shared. Every consumer that resolves
    // NewLoanDao therefore receives the same instance.
    single<NewLoanDao> { createNewLoanDao() }

    // Cache datastore
    single<NewLoanCacheDataStore> { createNewLoanCacheDataStore() }

    // Datastore factory
    single<NewLoanDataStoreFactory> { createNewLoanDataStoreFactory() }

    // Repository
    factory<NewLoanRepository> { createNewLoanRepository() }

    // UseCases
    single<GetNewLoanUseCase> { createGetNewLoanUseCase() }
    // The use cases are singles while the repository above is a factory. A use case that takes the
    // repository keeps the one instance it received when it was first built; fresh repositories
    // are made only for other resolutions.
    single<SaveNewLoanUseCase> { createSaveNewLoanUseCase() }

    // Database
    single<LoanAboutYouDao> { createLoanAboutYouDao() }

    // Cache datastore
    single<LoanAboutYouCacheDataStore> { createLoanAboutYouCacheDataStore() }

    // Datastore factory
    single<LoanAboutYouDataStoreFactory> { createLoanAboutYouDataStoreFactory() }

    // Repository
    factory<LoanAboutYouRepository> { createLoanAboutYouRepository() }

    // UseCases
    single<GetLoanAboutYouUseCase> { createGetLoanAboutYouUseCase() }
    // Same layering and lifetimes as the new-loan block: single DAO, cache data store and data
    // store factory, a factory-scoped repository and single get and save use cases. A new form
    // section should keep this pattern unless it needs different sharing.
    single<SaveLoanAboutYouUseCase> { createSaveLoanAboutYouUseCase() }

    // Database
    single<LoanYourIncomeDao> { createLoanYourIncomeDao() }

    // Cache datastore
    single<LoanYourIncomeCacheDataStore> { createLoanYourIncomeCacheDataStore() }

    // Datastore factory
    single<LoanYourIncomeDataStoreFactory> { createLoanYourIncomeDataStoreFactory() }

    // Repository
    factory<LoanYourIncomeRepository> { createLoanYourIncomeRepository() }

    // UseCases
    single<GetLoanYourIncomeUseCase> { createGetLoanYourIncomeUseCase() }
    // Third of the six per-form stacks. Changing a single here to a factory would give each
    // consumer its own copy instead of a shared one.
    single<SaveLoanYourIncomeUseCase> { createSaveLoanYourIncomeUseCase() }

    // Database
    single<LoanExistingExpensesDao> { createLoanExistingExpensesDao() }

    // Cache datastore
    single<LoanExistingExpensesCacheDataStore> { createLoanExistingExpensesCacheDataStore() }

    // Datastore factory
    single<LoanExistingExpensesDataStoreFactory> { createLoanExistingExpensesDataStoreFactory() }

    // Repository
    factory<LoanExistingExpensesRepository> { createLoanExistingExpensesRepository() }

    // UseCases
    single<GetLoanExistingExpensesUseCase> { createGetLoanExistingExpensesUseCase() }
    single<SaveLoanExistingExpensesUseCase> { createSaveLoanExistingExpensesUseCase() }

    // Database
    single<LoanYourPreferencesDao> { createLoanYourPreferencesDao() }

    // Cache datastore
    single<LoanYourPreferencesCacheDataStore> { createLoanYourPreferencesCacheDataStore() }

    // Datastore factory
    single<LoanYourPreferencesDataStoreFactory> { createLoanYourPreferencesDataStoreFactory() }

    // Repository
    factory<LoanYourPreferencesRepository> { createLoanYourPreferencesRepository() }

    // UseCases
    single<GetLoanYourPreferencesUseCase> { createGetLoanYourPreferencesUseCase() }
    // Fifth stack. Its two use cases, like those of the other five stacks, live for the whole
    // container.
    single<SaveLoanYourPreferencesUseCase> { createSaveLoanYourPreferencesUseCase() }

    // Database
    single<LoanPreviousAddressDao> { createLoanPreviousAddressDao() }

    // Cache datastore
    single<LoanPreviousAddressCacheDataStore> { createLoanPreviousAddressCacheDataStore() }

    // Datastore factory
    single<LoanPreviousAddressDataStoreFactory> { createLoanPreviousAddressDataStoreFactory() }

    // Repository
    factory<LoanPreviousAddressRepository> { createLoanPreviousAddressRepository() }

    // UseCases
    single<GetLoanPreviousAddressUseCase> { createGetLoanPreviousAddressUseCase() }
    // End of the six per-form stacks: new loan, about you, income, existing expenses, preferences
    // and previous address.
    single<SaveLoanPreviousAddressUseCase> { createSaveLoanPreviousAddressUseCase() }

    // Each of the 21 viewModel bindings is held by the Android ViewModelStore of the screen that
    // requests it, so it survives configuration changes. Each lambda ignores its parameters
    // argument, so values passed with parametersOf at injection never reach the create function.
    viewModel { createLoansIntroViewModel() }
    viewModel { createNewLoanViewModel() }
    viewModel { createLoanAboutYouViewModel() }
    viewModel { createLoanAddressHistoryOldViewModel() }
    viewModel { createLoanPreviousAddressOldViewModel() }
    viewModel { createLoanPurposeOldViewModel() }
    viewModel { createMaritalStatusViewModel() }
    viewModel { createResidentialTypeViewModel() }
    viewModel { createLoanYourPreferencesViewModel() }
    viewModel { createLoanExistingExpensesViewModel() }
    viewModel { createLoanTypeViewModel() }
    viewModel { createLostMoneyViewModel() }
    viewModel { createEmploymentStatusViewModel() }
    viewModel { createEmploymentIndustryViewModel() }
    viewModel { createLoanYourIncomeViewModel() }
    viewModel { createLoanRequestOldViewModel() }
    viewModel { createLoanNoResultsOldViewModel() }
    viewModel { createEmploymentDetailsViewModel() }
    viewModel { createCommonLostMoneyViewModel() }
    viewModel { createLoanResultsOldViewModel() }
    // Last view model binding. Adding a screen means one more viewModel line here plus its create
    // function.
    viewModel { createCommonLostMoneyWhiteLabelViewModel() }

    // Use cases
    factory<LostMoneyUseCase> { createLostMoneyUseCase() }
    // The lost-money use cases are factories, unlike the loan use cases. Each injection builds a
    // fresh object, so no state carries over between consumers.
    factory<DeleteLostMoneyUseCase> { createDeleteLostMoneyUseCase() }
    factory<RefreshLostMoneyUseCase> { createRefreshLostMoneyUseCase() }

    // Data stores
    factory<LostMoneyCacheDataStore> { createLostMoneyCacheDataStore() }
    // Both lost-money data stores are factories, so every resolution creates a new instance.
    factory<LostMoneyRemoteDataStore> { createLostMoneyRemoteDataStore() }
    // The service is a single. All repositories built by the factory at the end of the module
    // share this one instance.
    single<LostMoneyService> { createLostMoneyService() }
    // A named definition is matched only by a lookup with the identical qualifier string. A
    // mismatch fails at resolution time, not at compile time.
    factory<LostMoneyRemoteData>(named("remoteLostMoneyData")) { createLostMoneyRemoteData() }
    // The repository binding below looks this cache up by the qualifier localLostMoneyData.
    // Renaming the qualifier here requires the same change there.
    factory<LostMoneyDataCache>(named("localLostMoneyData")) { createLostMoneyDataCache() }
    // The data store factory is built once and shared, while the stores registered above are
    // created fresh on each resolution.
    single<LostMoneyDataStoreFactory> { createLostMoneyDataStoreFactory() }

    // Factories
    factory<LoanEditValidationsResolver> { createLoanEditValidationsResolver() }
    // The resolvers are factories, so each consumer gets its own instance.
    factory<MultipleErrorsSnackBarTextResolver> { createMultipleErrorsSnackBarTextResolver() }

    // Repository
    factory<LostMoneyRepository> {
        // The repository is built inline with named constructor arguments rather than through a
        // create function. The local argument is fetched through the localLostMoneyData qualifier.
        // The other three arguments are resolved by the type Koin infers from their constructor
        // parameters. Because this binding is a factory, each injection yields a new repository,
        // though they all share the single LostMoneyService.
        LostMoneyRepository(
            deleteLostMoneyUseCase = get(),
            remote = get(),
            local = get(named("localLostMoneyData")),
            lostMoneyService = get(),
        )
    }
}
