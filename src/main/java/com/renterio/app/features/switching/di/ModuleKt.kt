/*
 * Declares the switching Koin modules, with all bindings in energySwitchingModule. viewModel ties
 * each instance to the Android ViewModel lifecycle, factory builds a new instance on every lookup,
 * and single keeps one instance per Koin container. Koin resolves lazily, so the order of
 * declarations does not matter, but every type that a definition requests through scope.get() must
 * be registered in some loaded module.
 */
package com.renterio.app.features.switching.di

import androidx.room.Room
import com.renterio.app.features.switching.database.loan.LoanRequestDatabase
import com.renterio.app.features.switching.di.loan.DeleteLoanRequestDataFactory
import com.renterio.app.features.switching.di.loan.LoanRecommendationServiceDefinition
import com.renterio.app.features.switching.di.loan.LoanRequestAboutYouDaoFactory
import com.renterio.app.features.switching.di.loan.LoanRequestLocalDataStoreDefinition
import com.renterio.app.features.switching.di.loan.LoanRequestPreviousAddressDaoFactory
import com.renterio.app.features.switching.di.loan.LoanRequestRepositoryDefinition
import com.renterio.app.features.switching.di.loan.LoanRequestYourIncomeDaoDefinition
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Holds no definitions, so loading it adds nothing; the loan bindings are declared in
 * energySwitchingModule.
 */
val loansModule = module {
}

val energySwitchingModule = module {

    // Definitions that read caller parameters need them supplied at injection time, for example
    // through parametersOf, in the order each definition reads them.
    viewModel(definition = EnergySupplierQuoteViewModelDefinition)

    viewModel(definition = EnergySupplierQuoteListViewModelDefinition)

    viewModel(definition = ConfirmSwitchViewModelDefinition)

    viewModel(definition = FindAddressViewModelDefinition)

    viewModel(definition = SelectAddressViewModelDefinition)

    viewModel(definition = SuccessSwitchViewModelDefinition)

    viewModel(definition = EnergyRecommendationViewModelDefinition)

    // Use cases are factories, so each injection gets a fresh instance.
    factory(definition = GetTariffUseCaseDefinition)

    factory(definition = GetRecommendationQuoteUseCaseDefinition)

    factory(definition = GetSingleRecommendationUseCaseDefinition)

    factory(definition = UpdateSingleRecommendationUseCaseDefinition)

    factory(definition = ConfirmSwitchUseCaseDefinition)

    factory(definition = GetQuestionsUseCaseDefinition)

    viewModel(definition = EnergyAboutYourHomeViewModelDefinition)

    viewModel(definition = EnergySuppliersListViewModelDefinition)

    viewModel(definition = EnergyCantSwitchYouViewModelDefinition)

    viewModel(definition = TariffListViewModelDefinition)

    viewModel(definition = TariffFeaturesFragmentViewModelDefinition)

    viewModel(definition = QuestionsViewModelDefinition)

    viewModel(definition = InfoOptionsSelectorViewModelDefinition)

    factory(definition = GetSwitchingAddressesUseCaseDefinition)

    factory(definition = GetEnergyRecommendationUseCaseDefinition)

    factory(definition = GetRecommendationUseCaseDefinition)

    factory(definition = DeleteRecommendationUseCaseDefinition)

    factory(definition = CreateSwitchUseCaseDefinition)

    factory(definition = CreateLoanRecommendationUseCaseDefinition)

    // Services and the recommendation store: one of each per container.
    single(definition = SwitchingAddressServiceDefinition)

    single(definition = SwitchingServiceDefinition)

    single(definition = RecommendationServiceDefinition)

    factory(definition = SwitchingAddressRepositoryDefinition)

    factory(definition = SwitchingRepositoryDefinition)

    // Kept as singles, so repeated lookups return the same database and DAO objects.
    single(definition = EnergyRecommendationDatabaseDefinition)

    single(definition = EnergyRecommendationDaoDefinition)

    factory(definition = RecommendationCacheDataStoreDefinition)

    single(definition = EnergyRecommendationRemoteDataStoreDefinition)

    factory(definition = EnergyRecommendationRemoteDataDefinition)

    single(definition = EnergyRecommendationDataStoreFactoryDefinition)

    factory(definition = EnergyRecommendationRepositoryDefinition)

    // The lost money screen's store, which the log-out clears (LoginDetailsViewModel).
    single(definition = LostMoneyDatabaseDefinition)

    single(definition = LostMoneyDaoDefinition)

    factory(definition = LostMoneyCacheDataStoreDefinition)

    // The named qualifier keeps this local source apart from the remote one of the same role; an
    // unqualified lookup will not find it.
    factory(named("localLostMoneyData"), definition = LostMoneyDataCacheDefinition)

    single(definition = LostMoneyServiceDefinition)

    factory(definition = LostMoneyRemoteDataStoreDefinition)

    // Must be requested as named("remoteLostMoneyData"); the string has to match exactly wherever
    // this source is injected.
    factory(named("remoteLostMoneyData"), definition = LostMoneyRemoteDataDefinition)

    single(definition = LostMoneyDataStoreFactoryDefinition)

    factory(definition = LostMoneyRepositoryDefinition)

    factory(definition = DeleteLostMoneyUseCaseDefinition)

    // The lost money screens (DeepLinkActions.LOST_MONEY).
    factory(definition = LostMoneyUseCaseDefinition)

    factory(definition = RefreshLostMoneyUseCaseDefinition)

    viewModel(definition = LostMoneyViewModelDefinition)

    viewModel(definition = CommonLostMoneyViewModelDefinition)

    viewModel(definition = CommonLostMoneyWhiteLabelViewModelDefinition)

    // The loan request's store, which the log-out clears too (as di/loan/LoanModuleKt.kt builds it).
    single {
        // androidApplication() needs androidContext to have been set when Koin started.
        // fallbackToDestructiveMigration makes Room drop and recreate the tables when the schema
        // version changes without a migration, so stored loan requests are lost instead of the app
        // crashing.
        Room.databaseBuilder(androidApplication(), LoanRequestDatabase::class.java, "loan_request-db")
            .fallbackToDestructiveMigration()
            .build()
    }

    // Each lookup asks the one database singleton for the DAO, so this needs the database
    // definition above.
    factory { get<LoanRequestDatabase>().loanRequestDetailsDao() }

    factory(definition = LoanRequestAboutYouDaoFactory)

    factory(definition = LoanRequestPreviousAddressDaoFactory)

    factory(definition = LoanRequestYourIncomeDaoDefinition)

    factory(definition = LoanRequestLocalDataStoreDefinition)

    // The service and the repository are singles, while the DAOs and the local data store are
    // factories.
    single(definition = LoanRecommendationServiceDefinition)

    single(definition = LoanRequestRepositoryDefinition)

    factory(definition = DeleteLoanRequestDataFactory)

}
