/*
 * Builds the brain feature's Koin registrations by hand. Each constructor call becomes a
 * BeanDefinition on the module's root scope and is added to the module's definition set. Screen
 * view models are factories flagged as view models. Use cases, services, the cache and remote data
 * stores, the data store factory, the database and its DAO are singletons. The repositories,
 * SavingRulesRemoteData and SplitDelegate are plain factories. Nothing is created here: each
 * lambda runs only when Koin resolves its type, and its get() calls then pull dependencies by
 * parameter type, so a view model request walks down through use case, repository and service or
 * data store.
 */
package com.renterio.app.features.brain.di

import com.renterio.app.features.brain.database.SavingRulesDao
import com.renterio.app.features.brain.database.SavingRulesDatabase
import com.renterio.app.features.brain.repository.SavingProfileRepository
import com.renterio.app.features.brain.repository.SavingRulesCacheDataStore
import com.renterio.app.features.brain.repository.SavingRulesDataStoreFactory
import com.renterio.app.features.brain.repository.SavingRulesRemoteData
import com.renterio.app.features.brain.repository.SavingRulesRemoteDataStore
import com.renterio.app.features.brain.repository.SavingRulesRepository
import com.renterio.app.features.brain.repository.SplitterRepository
import com.renterio.app.features.brain.service.SavingProfileService
import com.renterio.app.features.brain.service.SavingRulesService
import com.renterio.app.features.brain.service.SplitterService
import com.renterio.app.features.brain.usecase.DeleteSavingRulesUseCase
import com.renterio.app.features.brain.usecase.GetSavingProfileUseCase
import com.renterio.app.features.brain.usecase.GetSavingRulesUseCase
import com.renterio.app.features.brain.usecase.GetSplitterUseCase
import com.renterio.app.features.brain.usecase.UpdateSavingProfileUseCase
import com.renterio.app.features.brain.usecase.UpdateSavingRulesUseCase
import com.renterio.app.features.brain.usecase.UpdateSplitterUseCase
import com.renterio.app.features.brain.view.viewmodels.BrainViewModel
import com.renterio.app.features.brain.view.viewmodels.FtwChallengeViewModel
import com.renterio.app.features.brain.view.viewmodels.MoodViewModel
import com.renterio.app.features.brain.view.viewmodels.OverdraftViewModel
import com.renterio.app.features.brain.view.viewmodels.PauseDepositsViewModel
import com.renterio.app.features.brain.view.viewmodels.PayDayChooseAmountViewModel
import com.renterio.app.features.brain.view.viewmodels.PayDayChooseDayViewModel
import com.renterio.app.features.brain.view.viewmodels.PayDayConfirmationViewModel
import com.renterio.app.features.brain.view.viewmodels.PayDayEnterOwnAmountViewModel
import com.renterio.app.features.brain.view.viewmodels.PayDayFirstLastViewModel
import com.renterio.app.features.brain.view.viewmodels.PayDayMainViewModel
import com.renterio.app.features.brain.view.viewmodels.PayDaySetupViewModel
import com.renterio.app.features.brain.view.viewmodels.PayDaysChooseSpecificViewModel
import com.renterio.app.features.brain.view.viewmodels.RainyDayMoodViewModel
import com.renterio.app.features.brain.view.viewmodels.RainyDayViewModel
import com.renterio.app.features.brain.view.viewmodels.RoundUpsViewModel
import com.renterio.app.features.brain.view.viewmodels.SavingRulesViewModel
import com.renterio.app.features.brain.view.viewmodels.SplitDelegate
import com.renterio.app.features.brain.view.viewmodels.SplitterIntroViewModel
import com.renterio.app.features.brain.view.viewmodels.SplitterViewModel

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.module.addDefinition

// Registers the brain feature's view models (factories), use cases, services and data sources in a Koin module.
internal object BrainModuleBlock : Function1<Module, Unit> {
    /**
     * Receives the module being built and fills its definitions set, so it must be applied before
     * that module is loaded into Koin. Each run block keeps its local definition name private,
     * which lets the same name be reused block after block.
     */
    override fun invoke(module: Module) {
        run {
            // Kind.Factory makes Koin call this lambda on every resolution, so each request gets a
            // fresh SavingRulesViewModel. The unnamed get() is matched by the constructor
            // parameter's type, with no qualifier.
            val definition: Definition<SavingRulesViewModel> = { SavingRulesViewModel(get()) }
            // The null qualifier and empty secondary-type list mean this definition is found only
            // by asking for SavingRulesViewModel itself, not by a name or a supertype.
            BeanDefinition(module.rootScope, SavingRulesViewModel::class, null, definition, Kind.Factory, kotlin.collections.emptyList(), module.makeOptions(false)).let {
                module.definitions.addDefinition(it)
                // Flags the definition as a view model, the same marker Koin's viewModel DSL sets.
                // The set holds this very object, so setting the flag after adding it still takes
                // effect.
                it.setIsViewModel()
            }
        }
        run {
            // Built with no arguments, so it takes nothing from the container and can be created
            // even when no other definition here resolves.
            val definition: Definition<OverdraftViewModel> = { OverdraftViewModel() }
            BeanDefinition(module.rootScope, OverdraftViewModel::class, null, definition, Kind.Factory, kotlin.collections.emptyList(), module.makeOptions(false)).let {
                module.definitions.addDefinition(it)
                it.setIsViewModel()
            }
        }
        run {
            val definition: Definition<PauseDepositsViewModel> = { PauseDepositsViewModel(get()) }
            BeanDefinition(module.rootScope, PauseDepositsViewModel::class, null, definition, Kind.Factory, kotlin.collections.emptyList(), module.makeOptions(false)).let {
                module.definitions.addDefinition(it)
                it.setIsViewModel()
            }
        }
        run {
            // Named arguments bind each get() to one parameter, so both use cases are matched by
            // their declared types. Both are singletons defined lower down, so every
            // SplitterViewModel shares the same two instances.
            val definition: Definition<SplitterViewModel> = { SplitterViewModel(getSplitterUseCase = get(), updateSplitterUseCase = get()) }
            BeanDefinition(module.rootScope, SplitterViewModel::class, null, definition, Kind.Factory, kotlin.collections.emptyList(), module.makeOptions(false)).let {
                module.definitions.addDefinition(it)
                it.setIsViewModel()
            }
        }
        run {
            val definition: Definition<SplitterIntroViewModel> = { SplitterIntroViewModel(getSplitterUseCase = get()) }
            BeanDefinition(module.rootScope, SplitterIntroViewModel::class, null, definition, Kind.Factory, kotlin.collections.emptyList(), module.makeOptions(false)).let {
                module.definitions.addDefinition(it)
                it.setIsViewModel()
            }
        }
        run {
            // Needs four use cases covering reads and updates of both the splitter and the saving
            // rules. The first resolution therefore builds every singleton on both chains that
            // does not exist yet.
            val definition: Definition<SplitDelegate> = { SplitDelegate(updateSplitterUseCase = get(), getSplitterUseCase = get(), getSavingRulesUseCase = get(), updateSavingRulesUseCase = get()) }
            // Registered as a factory but, unlike the screen view models, never flagged as a view
            // model. Each resolution yields a new plain object owned by whoever asked for it.
            BeanDefinition(module.rootScope, SplitDelegate::class, null, definition, Kind.Factory, kotlin.collections.emptyList(), module.makeOptions(false)).let {
                module.definitions.addDefinition(it)
            }
        }
        run {
            // No constructor arguments, so nothing is pulled from the container.
            val definition: Definition<PayDayMainViewModel> = { PayDayMainViewModel() }
            BeanDefinition(module.rootScope, PayDayMainViewModel::class, null, definition, Kind.Factory, kotlin.collections.emptyList(), module.makeOptions(false)).let {
                module.definitions.addDefinition(it)
                it.setIsViewModel()
            }
        }
        run {
            // Takes only the profile update use case, so this screen writes the saving profile
            // without reading it. PayDayChooseDayViewModel, by contrast, takes both read and
            // update.
            val definition: Definition<PayDaySetupViewModel> = { PayDaySetupViewModel(updateSavingProfileUseCase = get()) }
            BeanDefinition(module.rootScope, PayDaySetupViewModel::class, null, definition, Kind.Factory, kotlin.collections.emptyList(), module.makeOptions(false)).let {
                module.definitions.addDefinition(it)
                it.setIsViewModel()
            }
        }
        run {
            // Reads and updates the saving rules. PayDayEnterOwnAmountViewModel and
            // RoundUpsViewModel below take the same pair, so all three work through the same two
            // singleton use cases.
            val definition: Definition<PayDayChooseAmountViewModel> = { PayDayChooseAmountViewModel(getSavingRulesUseCase = get(), updateSavingRulesUseCase = get()) }
            BeanDefinition(module.rootScope, PayDayChooseAmountViewModel::class, null, definition, Kind.Factory, kotlin.collections.emptyList(), module.makeOptions(false)).let {
                module.definitions.addDefinition(it)
                it.setIsViewModel()
            }
        }
        run {
            val definition: Definition<PayDayChooseDayViewModel> = { PayDayChooseDayViewModel(getSavingProfileUseCase = get(), updateSavingProfileUseCase = get()) }
            BeanDefinition(module.rootScope, PayDayChooseDayViewModel::class, null, definition, Kind.Factory, kotlin.collections.emptyList(), module.makeOptions(false)).let {
                module.definitions.addDefinition(it)
                it.setIsViewModel()
            }
        }
        run {
            val definition: Definition<PayDaysChooseSpecificViewModel> = { PayDaysChooseSpecificViewModel(getSavingProfileUseCase = get(), updateSavingProfileUseCase = get()) }
            BeanDefinition(module.rootScope, PayDaysChooseSpecificViewModel::class, null, definition, Kind.Factory, kotlin.collections.emptyList(), module.makeOptions(false)).let {
                module.definitions.addDefinition(it)
                it.setIsViewModel()
            }
        }
        run {
            val definition: Definition<PayDayFirstLastViewModel> = { PayDayFirstLastViewModel(updateSavingProfileUseCase = get()) }
            BeanDefinition(module.rootScope, PayDayFirstLastViewModel::class, null, definition, Kind.Factory, kotlin.collections.emptyList(), module.makeOptions(false)).let {
                module.definitions.addDefinition(it)
                it.setIsViewModel()
            }
        }
        run {
            // Only read use cases are injected, so this screen can load the profile and the rules
            // but holds nothing that writes either.
            val definition: Definition<PayDayConfirmationViewModel> = { PayDayConfirmationViewModel(getSavingProfileUseCase = get(), getSavingRulesUseCase = get()) }
            BeanDefinition(module.rootScope, PayDayConfirmationViewModel::class, null, definition, Kind.Factory, kotlin.collections.emptyList(), module.makeOptions(false)).let {
                module.definitions.addDefinition(it)
                it.setIsViewModel()
            }
        }
        run {
            val definition: Definition<PayDayEnterOwnAmountViewModel> = { PayDayEnterOwnAmountViewModel(getSavingRulesUseCase = get(), updateSavingRulesUseCase = get()) }
            BeanDefinition(module.rootScope, PayDayEnterOwnAmountViewModel::class, null, definition, Kind.Factory, kotlin.collections.emptyList(), module.makeOptions(false)).let {
                module.definitions.addDefinition(it)
                it.setIsViewModel()
            }
        }
        run {
            val definition: Definition<RoundUpsViewModel> = { RoundUpsViewModel(getSavingRulesUseCase = get(), updateSavingRulesUseCase = get()) }
            BeanDefinition(module.rootScope, RoundUpsViewModel::class, null, definition, Kind.Factory, kotlin.collections.emptyList(), module.makeOptions(false)).let {
                module.definitions.addDefinition(it)
                it.setIsViewModel()
            }
        }
        run {
            // The fourth argument is positional while the rest are named, and Koin resolves it by
            // that parameter's type. getBalanceUseCase and getEditTransactionUseCase have no
            // definition in this module, so creating a BrainViewModel fails unless another module
            // loaded into the same container supplies them.
            val definition: Definition<BrainViewModel> = { BrainViewModel(getSavingProfileUseCase = get(), getSavingRulesUseCase = get(), getSplitterUseCase = get(), get(), getBalanceUseCase = get(), getEditTransactionUseCase = get()) }
            BeanDefinition(module.rootScope, BrainViewModel::class, null, definition, Kind.Factory, kotlin.collections.emptyList(), module.makeOptions(false)).let {
                module.definitions.addDefinition(it)
                it.setIsViewModel()
            }
        }
        run {
            // This unnamed get() is resolved by type too, and FtwChallengeViewModel's constructor
            // fixes which type that is.
            val definition: Definition<FtwChallengeViewModel> = { FtwChallengeViewModel(get()) }
            BeanDefinition(module.rootScope, FtwChallengeViewModel::class, null, definition, Kind.Factory, kotlin.collections.emptyList(), module.makeOptions(false)).let {
                module.definitions.addDefinition(it)
                it.setIsViewModel()
            }
        }
        run {
            // Combines profile, rules and balance reads. As with BrainViewModel, the balance use
            // case must be resolvable from another module in the container.
            val definition: Definition<RainyDayViewModel> = { RainyDayViewModel(getSavingProfileUseCase = get(), getSavingRulesUseCase = get(), getBalanceUseCase = get()) }
            BeanDefinition(module.rootScope, RainyDayViewModel::class, null, definition, Kind.Factory, kotlin.collections.emptyList(), module.makeOptions(false)).let {
                module.definitions.addDefinition(it)
                it.setIsViewModel()
            }
        }
        run {
            // No arguments, so creation cannot fail on a missing dependency.
            val definition: Definition<RainyDayMoodViewModel> = { RainyDayMoodViewModel() }
            BeanDefinition(module.rootScope, RainyDayMoodViewModel::class, null, definition, Kind.Factory, kotlin.collections.emptyList(), module.makeOptions(false)).let {
                module.definitions.addDefinition(it)
                it.setIsViewModel()
            }
        }
        run {
            // updateMoodUseCase has no definition in this module, so it must be resolvable
            // elsewhere whenever a MoodViewModel is requested.
            val definition: Definition<MoodViewModel> = { MoodViewModel(updateMoodUseCase = get()) }
            BeanDefinition(module.rootScope, MoodViewModel::class, null, definition, Kind.Factory, kotlin.collections.emptyList(), module.makeOptions(false)).let {
                module.definitions.addDefinition(it)
                it.setIsViewModel()
            }
        }
        run {
            // Kind.Single gives one GetSavingRulesUseCase per Koin container. The repository it
            // takes is captured on first creation and kept for the container's lifetime, even
            // though the repository itself is registered as a factory.
            val definition: Definition<GetSavingRulesUseCase> = { GetSavingRulesUseCase(get()) }
            module.definitions.addDefinition(BeanDefinition(module.rootScope, GetSavingRulesUseCase::class, null, definition, Kind.Single, kotlin.collections.emptyList(), module.makeOptions(false, false)))
        }
        run {
            val definition: Definition<DeleteSavingRulesUseCase> = { DeleteSavingRulesUseCase(get()) }
            module.definitions.addDefinition(BeanDefinition(module.rootScope, DeleteSavingRulesUseCase::class, null, definition, Kind.Single, kotlin.collections.emptyList(), module.makeOptions(false, false)))
        }
        run {
            val definition: Definition<UpdateSavingRulesUseCase> = { UpdateSavingRulesUseCase(get()) }
            module.definitions.addDefinition(BeanDefinition(module.rootScope, UpdateSavingRulesUseCase::class, null, definition, Kind.Single, kotlin.collections.emptyList(), module.makeOptions(false, false)))
        }
        run {
            // The service gets its api by named argument. No api type is defined in this module,
            // so the container must hold one from elsewhere.
            val definition: Definition<SavingRulesService> = { SavingRulesService(api = get()) }
            module.definitions.addDefinition(BeanDefinition(module.rootScope, SavingRulesService::class, null, definition, Kind.Single, kotlin.collections.emptyList(), module.makeOptions(false, false)))
        }
        run {
            // Cache and remote stores are singletons, so the singleton data store factory holds
            // one of each for the container's lifetime.
            val definition: Definition<SavingRulesCacheDataStore> = { SavingRulesCacheDataStore(get()) }
            module.definitions.addDefinition(BeanDefinition(module.rootScope, SavingRulesCacheDataStore::class, null, definition, Kind.Single, kotlin.collections.emptyList(), module.makeOptions(false, false)))
        }
        run {
            val definition: Definition<SavingRulesRemoteDataStore> = { SavingRulesRemoteDataStore(get()) }
            module.definitions.addDefinition(BeanDefinition(module.rootScope, SavingRulesRemoteDataStore::class, null, definition, Kind.Single, kotlin.collections.emptyList(), module.makeOptions(false, false)))
        }
        run {
            // A factory over the singleton SavingRulesService: each resolution makes a new
            // SavingRulesRemoteData, but all of them call through the same service.
            val definition: Definition<SavingRulesRemoteData> = { SavingRulesRemoteData(savingRulesService = get()) }
            BeanDefinition(module.rootScope, SavingRulesRemoteData::class, null, definition, Kind.Factory, kotlin.collections.emptyList(), module.makeOptions(false)).let {
                module.definitions.addDefinition(it)
            }
        }
        run {
            // The middle get() has no parameter name and is resolved by that parameter's type.
            // androidContext() reads the Context given when the container was started, so this
            // definition cannot be built in a container started without one.
            val definition: Definition<SavingRulesDataStoreFactory> = { SavingRulesDataStoreFactory(savingRulesRemoteDataStore = get(), get(), context = androidContext()) }
            module.definitions.addDefinition(BeanDefinition(module.rootScope, SavingRulesDataStoreFactory::class, null, definition, Kind.Single, kotlin.collections.emptyList(), module.makeOptions(false, false)))
        }
        run {
            // A factory repository over the singleton data store factory, so new repositories
            // share the same stores.
            val definition: Definition<SavingRulesRepository> = { SavingRulesRepository(savingRulesDataStoreFactory = get()) }
            BeanDefinition(module.rootScope, SavingRulesRepository::class, null, definition, Kind.Factory, kotlin.collections.emptyList(), module.makeOptions(false)).let {
                module.definitions.addDefinition(it)
            }
        }
        run {
            // The DAO comes from the database singleton rather than being constructed here, so the
            // first DAO request also opens the database. The lambda runs only at resolution time,
            // so registering the database after the DAO causes no problem.
            val definition: Definition<SavingRulesDao> = { get<SavingRulesDatabase>().savingRulesDao() }
            module.definitions.addDefinition(BeanDefinition(module.rootScope, SavingRulesDao::class, null, definition, Kind.Single, kotlin.collections.emptyList(), module.makeOptions(false, false)))
        }
        run {
            // getDatabase receives the Context from androidContext(). Because the definition is
            // Kind.Single, Koin calls it once per container, whatever getDatabase does on repeated
            // calls.
            val definition: Definition<SavingRulesDatabase> = { SavingRulesDatabase.getDatabase(context = androidContext()) }
            module.definitions.addDefinition(BeanDefinition(module.rootScope, SavingRulesDatabase::class, null, definition, Kind.Single, kotlin.collections.emptyList(), module.makeOptions(false, false)))
        }
        run {
            // The profile chain mirrors the saving rules one: singleton use cases over a factory
            // SavingProfileRepository over a singleton SavingProfileService.
            val definition: Definition<GetSavingProfileUseCase> = { GetSavingProfileUseCase(get()) }
            module.definitions.addDefinition(BeanDefinition(module.rootScope, GetSavingProfileUseCase::class, null, definition, Kind.Single, kotlin.collections.emptyList(), module.makeOptions(false, false)))
        }
        run {
            val definition: Definition<UpdateSavingProfileUseCase> = { UpdateSavingProfileUseCase(get()) }
            module.definitions.addDefinition(BeanDefinition(module.rootScope, UpdateSavingProfileUseCase::class, null, definition, Kind.Single, kotlin.collections.emptyList(), module.makeOptions(false, false)))
        }
        run {
            val definition: Definition<SavingProfileService> = { SavingProfileService(api = get()) }
            module.definitions.addDefinition(BeanDefinition(module.rootScope, SavingProfileService::class, null, definition, Kind.Single, kotlin.collections.emptyList(), module.makeOptions(false, false)))
        }
        run {
            // The named argument service binds the singleton SavingProfileService, so every new
            // repository shares that one service.
            val definition: Definition<SavingProfileRepository> = { SavingProfileRepository(service = get()) }
            BeanDefinition(module.rootScope, SavingProfileRepository::class, null, definition, Kind.Factory, kotlin.collections.emptyList(), module.makeOptions(false)).let {
                module.definitions.addDefinition(it)
            }
        }
        run {
            // Same layering for the splitter. GetSplitterUseCase serves SplitterViewModel,
            // SplitterIntroViewModel, SplitDelegate and BrainViewModel above.
            // UpdateSplitterUseCase serves SplitterViewModel and SplitDelegate.
            val definition: Definition<GetSplitterUseCase> = { GetSplitterUseCase(get()) }
            module.definitions.addDefinition(BeanDefinition(module.rootScope, GetSplitterUseCase::class, null, definition, Kind.Single, kotlin.collections.emptyList(), module.makeOptions(false, false)))
        }
        run {
            val definition: Definition<UpdateSplitterUseCase> = { UpdateSplitterUseCase(get()) }
            module.definitions.addDefinition(BeanDefinition(module.rootScope, UpdateSplitterUseCase::class, null, definition, Kind.Single, kotlin.collections.emptyList(), module.makeOptions(false, false)))
        }
        run {
            val definition: Definition<SplitterService> = { SplitterService(api = get()) }
            module.definitions.addDefinition(BeanDefinition(module.rootScope, SplitterService::class, null, definition, Kind.Single, kotlin.collections.emptyList(), module.makeOptions(false, false)))
        }
        run {
            // A factory repository over the singleton SplitterService. As with the other
            // repositories, the singleton use cases keep the first instance they receive.
            val definition: Definition<SplitterRepository> = { SplitterRepository(service = get()) }
            BeanDefinition(module.rootScope, SplitterRepository::class, null, definition, Kind.Factory, kotlin.collections.emptyList(), module.makeOptions(false)).let {
                module.definitions.addDefinition(it)
            }
        }
    }
}
