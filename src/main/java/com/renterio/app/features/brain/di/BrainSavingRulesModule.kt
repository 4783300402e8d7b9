package com.renterio.app.features.brain.di

import com.renterio.app.features.brain.view.viewmodels.FtwChallengeViewModel
import com.renterio.app.features.brain.database.SavingRulesDao
import com.renterio.app.features.brain.database.SavingRulesDatabase
import com.renterio.app.features.brain.repository.SavingProfileRepository
import com.renterio.app.features.brain.repository.SplitterRepository
import com.renterio.app.features.brain.service.SavingProfileService
import com.renterio.app.features.brain.service.SplitterService
import com.renterio.app.features.brain.usecase.GetSavingProfileUseCase
import com.renterio.app.features.brain.usecase.GetSplitterUseCase
import com.renterio.app.features.brain.usecase.UpdateSavingProfileUseCase
import com.renterio.app.features.brain.usecase.UpdateSplitterUseCase
import com.renterio.app.features.brain.view.viewmodels.BrainViewModel
import com.renterio.app.features.brain.view.viewmodels.PayDayChooseAmountViewModel
import com.renterio.app.features.brain.view.viewmodels.PayDayChooseDayViewModel
import com.renterio.app.features.brain.view.viewmodels.PayDayConfirmationViewModel
import com.renterio.app.features.brain.view.viewmodels.PayDayEnterOwnAmountViewModel
import com.renterio.app.features.brain.view.viewmodels.PayDayFirstLastViewModel
import com.renterio.app.features.brain.view.viewmodels.PayDayMainViewModel
import com.renterio.app.features.brain.view.viewmodels.PayDaySetupViewModel
import com.renterio.app.features.brain.view.viewmodels.PayDaysChooseSpecificViewModel
import com.renterio.app.features.investments.repository.InvestmentRepository
import com.renterio.app.features.investments.usecase.InvestmentOnboardingStatusUseCase
import com.renterio.app.features.investments.view.viewmodel.InvestmentViewModel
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
import com.renterio.app.features.brain.view.viewmodels.OverdraftViewModel
import com.renterio.app.features.brain.view.viewmodels.PauseDepositsViewModel
import com.renterio.app.features.brain.view.viewmodels.RainyDayMoodViewModel
import com.renterio.app.features.brain.view.viewmodels.RainyDayViewModel
import com.renterio.app.features.brain.view.viewmodels.RoundUpsViewModel
import com.renterio.app.features.brain.view.viewmodels.SavingRulesViewModel
import com.renterio.app.features.brain.view.viewmodels.SplitterIntroViewModel
import com.renterio.app.features.subscription.usecase.GetSubscriptionPlanUseCase
import com.renterio.savers_impl.ui.automatic.AutomaticDeepLink
import com.renterio.savers_impl.ui.calendar_challenges.ftw.FtwDeepLink
import com.renterio.savers_impl.ui.rainy_day.RainyDayDeepLink
import com.renterio.savers_impl.ui.roundups.RoundUpsDeepLink
import app.navigation.api.AutomaticDeepLinkSpec
import app.navigation.api.BrainLink
import app.navigation.api.DeepLink
import app.navigation.api.OverdraftLink
import app.navigation.api.RoundUpsLink
import chat.deeplink.ChatDeepLink
import com.renterio.feedback_forms.ui.EditButtonAction
import deeplink2.BrainDeepLink
import deeplink2.OverdraftDeepLink
import app.navigation.api.FtwDeepLinkSpec
import navigation.RainyDayDestination
import navigation.RoundUpsDestination
import app.navigation.api.PaydaySaverDeepLinkSpec
import app.navigation.api.RainyDaySaverDeepLinkSpec
import app.navigation.api.RoundsUpDeepLinkSpec
import com.renterio.savers.domain.usecases.SavingRuleSuggester
import com.renterio.savers_impl.domain.usecases.GetSaverNavigationDestinationUseCaseImpl
import com.renterio.savers_impl.ui.payday.PayDayDeepLink
import com.renterio.savers_impl.ui.resolver.SaverNavigationResolverViewModel
import com.renterio.savers_impl.ui.resolver.SaverRuleDeepLink
import deeplink2.BrainRecurringOrdersDeepLink
import navigation.BrainDestination
import navigation.BrainRecurringTabDestination
import navigation.SaverDestination
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * The brain's list of saving rules, the saving rules' screens (automatic saving, its mood and pause, round-ups, the
 * rainy day saver, the pay day rule) and the data they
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
    viewModel { FtwChallengeViewModel() }

    // The brain's list of rules (BrainFragment): its saving profile (the overdraft row), the
    // splitter and the investments row.
    single<SavingProfileService>(definition = SavingProfileServiceDefinition)
    factory<SavingProfileRepository>(definition = SavingProfileRepositoryDefinition)
    single<GetSavingProfileUseCase>(definition = GetSavingProfileUseCaseDefinition)
    single<UpdateSavingProfileUseCase>(definition = UpdateSavingProfileUseCaseDefinition)
    single<SplitterService>(definition = SplitterServiceDefinition)
    factory<SplitterRepository>(definition = SplitterRepositoryDefinition)
    single<GetSplitterUseCase>(definition = GetSplitterUseCaseDefinition)
    single<UpdateSplitterUseCase>(definition = UpdateSplitterUseCaseDefinition)
    factory<InvestmentRepository> { InvestmentRepository.InvestmentNetworkCall(get()) }
    factory { InvestmentOnboardingStatusUseCase(get()) }
    viewModel { BrainViewModel() }
    viewModel { InvestmentViewModel() }
    viewModel { OverdraftViewModel(get(), get()) }

    // The pay day rule's screens, each handed its navigation details.
    viewModel<PayDayMainViewModel>(definition = PayDayMainViewModelDefinition)
    viewModel<PayDaySetupViewModel>(definition = PayDaySetupViewModelDefinition)
    viewModel { params -> PayDayChooseDayViewModel(params.get()) }
    viewModel { params -> PayDaysChooseSpecificViewModel(params.get()) }
    viewModel { params -> PayDayFirstLastViewModel(params.get()) }
    viewModel<PayDayChooseAmountViewModel>(definition = PayDayChooseAmountViewModelDefinition)
    viewModel { params -> PayDayEnterOwnAmountViewModel(params.get()) }
    viewModel { params -> PayDayConfirmationViewModel(params.get()) }
    // The splitter's intro, where a finished pension onboarding goes on.
    viewModel { SplitterIntroViewModel() }

    // The round-ups screen's link, which the spend tab's round-ups tile, the support chat's round-ups button and
    // the saver resolver's round-ups rule open.
    factory<RoundUpsDestination> { RoundUpsDeepLink() } binds arrayOf(RoundUpsLink::class, RoundsUpDeepLinkSpec::class)

    // The brain's links, as the app's brain module gives them (app/di/modules3/KoinModuleLambda.kt
    // registerBrainModules): the brain (the save tab's Brain, the support chat's brain button, the home brain
    // widget's call to action) and its overdraft saver (the support chat's overdraft button). DeepLink is
    // also what the ETF legal step's help asks for, handing the reason it opens the chat for: that is the
    // support chat, as a modal screen.
    factory<DeepLink> { params -> if (params.values.firstOrNull() is EditButtonAction) ChatDeepLink(true) else BrainDeepLink() }
    factory<BrainLink> { BrainDeepLink() } binds arrayOf(BrainDestination::class)
    factory<OverdraftLink> { OverdraftDeepLink() }

    // The automatic saving, 52 week challenge and rainy day links that the support chat, the
    // subscription's features and the subscription checklist's splash open (the rainy day link also the
    // saver resolver's rainy day rule).
    factory<AutomaticDeepLinkSpec> { AutomaticDeepLink() }
    factory<FtwDeepLinkSpec> { FtwDeepLink() }
    factory<RainyDayDestination> { RainyDayDeepLink() } binds arrayOf(RainyDaySaverDeepLinkSpec::class)
    // The same rainy day link under the name that the subscription checklist's splash asks for.
    factory<app.navigation.api.RainyDaysDeepLinkSpec> { RainyDayDeepLink() }

    // The home brain widget's links (ExternalActionsEffect), as app/di13/ModuleDefinition.kt kind 27,
    // app/di14/ModuleDefinition.kt kind 0 and app/dispatch4/SaversModuleFactory.kt kind 13 make them:
    // the brain (BrainLink's, above), its recurring tab, and a rule by its type, which the saver resolver
    // opens. The resolver's view model and suggester (kinds 11 and its use case) and the pay day link it goes
    // on to (its round-ups and rainy day links are bound above).
    factory<BrainRecurringTabDestination> { BrainRecurringOrdersDeepLink() }
    factory<SaverDestination> { params -> SaverRuleDeepLink(params.get()) }
    viewModel { params -> SaverNavigationResolverViewModel(params.get(), get()) }
    factory<SavingRuleSuggester> { GetSaverNavigationDestinationUseCaseImpl(get()) }
    factory<PaydaySaverDeepLinkSpec> { PayDayDeepLink() }
}
