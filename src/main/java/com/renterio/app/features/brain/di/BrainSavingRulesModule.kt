package com.renterio.app.features.brain.di

import com.renterio.app.features.brain.database.SavingRulesDao
import com.renterio.app.features.brain.database.SavingRulesDatabase
import com.renterio.app.features.brain.repository.SavingRulesCacheDataStore
import com.renterio.app.features.brain.repository.SavingRulesDataStoreFactory
import com.renterio.app.features.brain.repository.SavingRulesRemoteData
import com.renterio.app.features.brain.repository.SavingRulesRemoteDataStore
import com.renterio.app.features.brain.repository.SavingRulesRepository
import com.renterio.app.features.brain.service.SavingRulesService
import com.renterio.app.features.brain.usecase.DeleteSavingRulesUseCase
import com.renterio.app.features.brain.usecase.GetSavingRulesUseCase
import com.renterio.app.features.brain.usecase.UpdateSavingRulesUseCase
import com.renterio.app.features.brain.view.viewmodels.MoodViewModel
import com.renterio.app.features.brain.view.viewmodels.PauseDepositsViewModel
import com.renterio.app.features.brain.view.viewmodels.RainyDayMoodViewModel
import com.renterio.app.features.brain.view.viewmodels.RainyDayViewModel
import com.renterio.app.features.brain.view.viewmodels.RoundUpsViewModel
import com.renterio.app.features.brain.view.viewmodels.SavingRulesViewModel
import com.renterio.app.features.subscription.usecase.GetSubscriptionPlanUseCase
import com.renterio.savers_impl.ui.roundups.RoundUpsDeepLink
import navigation.RoundUpsDestination
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The saving rules' screens (automatic saving, its mood and pause, round-ups, the rainy day saver) and the data they
 * read and write: the rules' Room cache, the /v1/saving_rules service and the use cases, with the
 * kinds the tree's BrainModuleBlock gives them (the data store factory, which remembers that an
 * update made the cache stale, is one for the app), and the round-ups link the spend tab asks for. The tree's brainModule (ModuleKt.kt) and
 * BrainModuleBlock stay out until the rest of the brain's view models come in. The lead adds this
 * module to the app's start.
 */
val brainSavingRulesModule = module {
    single<SavingRulesDatabase>(definition = SavingRulesDatabaseDefinition)
    single<SavingRulesDao>(definition = SavingRulesDaoDefinition)
    single<SavingRulesCacheDataStore>(definition = SavingRulesCacheDataStoreDefinition)
    single<SavingRulesService>(definition = SavingRulesServiceDefinition)
    single<SavingRulesRemoteDataStore>(definition = SavingRulesRemoteDataStoreDefinition)
    factory<SavingRulesRemoteData>(definition = SavingRulesRemoteDataDefinition)
    single<SavingRulesDataStoreFactory>(definition = SavingRulesDataStoreFactoryDefinition)
    factory<SavingRulesRepository>(definition = SavingRulesRepositoryDefinition)

    single { GetSavingRulesUseCase(get()) }
    factory<UpdateSavingRulesUseCase>(definition = UpdateSavingRulesUseCaseDefinition)
    single { DeleteSavingRulesUseCase(get()) }
    factory { GetSubscriptionPlanUseCase(get()) }

    viewModel { SavingRulesViewModel() }
    viewModel { RoundUpsViewModel(get(), get()) }
    viewModel { MoodViewModel(get(), get(), get()) }
    viewModel<PauseDepositsViewModel>(definition = PauseDepositsViewModelDefinition)
    viewModel { RainyDayViewModel() }
    viewModel { RainyDayMoodViewModel() }

    // The round-ups screen's link, which the spend tab's round-ups tile opens.
    factory<RoundUpsDestination> { RoundUpsDeepLink() }
}
