/*
 * Wires the saving-rules, transactions, merchants and automation-summary features into one Koin
 * module: Retrofit API interfaces built from ApiClientFactory, DAOs taken from the two databases,
 * local data sources, repository implementations bound to their domain interfaces, use cases and
 * view models. Koin resolves each definition lazily when something calls get, so the order of
 * declarations inside the block does not matter. Any type requested here but not declared in this
 * module must be resolvable from another module loaded with it, or resolution fails at runtime.
 * Only the synchronizer is a single; every other definition yields a fresh instance per request.
 */
package app.di6

import app.cache.WatchlistLocalStore
import app.network.ApiClientFactory
import com.renterio.config.repository.ConfigRepository
import com.renterio.config.repository.FeatureFlagGate
import com.renterio.savers.domain.usecases.GetSavingRulesUseCase
import com.renterio.savers.domain.usecases.PauseSavingRulesUseCase
import com.renterio.savers.domain.usecases.ResumeSavingRuleUseCase
import com.renterio.savers.domain.usecases.UpdateSavingRuleUseCase
import com.renterio.savers_impl.data.AutomationSummaryRepositoryImpl
import com.renterio.savers_impl.data.MerchantsRepositoryImpl
import com.renterio.savers_impl.data.SavingRulesRepositoryImpl
import com.renterio.savers_impl.data.TransactionsRepositoryImpl
import com.renterio.savers_impl.data.local.AutomationDatabase
import com.renterio.savers_impl.data.local.AutomationSummaryDao
import com.renterio.savers_impl.data.local.AutomationSummaryLocalDataSource
import com.renterio.savers_impl.data.local.AutomationSummarySynchronizer
import com.renterio.savers_impl.data.local.MerchantsDao
import com.renterio.savers_impl.data.local.MerchantsDatabase
import com.renterio.savers_impl.data.local.MerchantsLocalDataSource
import com.renterio.savers_impl.data.local.SavingRulesCacheDataStore
import com.renterio.savers_impl.data.local.SavingRulesDao
import com.renterio.savers_impl.domain.usecases.GetTransactionUseCase
import com.renterio.savers_impl.domain.usecases.PauseSavingRuleUseCase
import com.renterio.savers_impl.domain.usecases.PostWelcomeSaverNavigationUseCase
import com.renterio.savers_impl.domain.usecases.RepositoryHolder
import com.renterio.savers_impl.domain.usecases.ShouldPromptToVrpFlowUseCase
import com.renterio.savers_impl.domain.usecases.UpdateSavingRuleAmountUseCase
import com.renterio.savers_impl.ui.SavingRulesViewModel
import com.renterio.savers_impl.ui.automatic.mood.MoodViewModel
import com.renterio.savers_impl.ui.calendar_challenges.CalendarChallengeBuilder
import com.renterio.savers_impl.ui.calendar_challenges.ftw.FtwChallengeViewModel
import com.renterio.savers_impl.ui.payday.choose.first_last.PayDayFirstLastNavigationDetails
import com.renterio.savers_impl.ui.payday.choose.first_last.PayDayFirstLastViewModel
import com.renterio.savers_impl.ui.payday.choose.specific.ChooseSpecificViewModel
import com.renterio.savers_impl.ui.payday.choose.specific.PayDaysChooseSpecificNavigationDetails
import savers.remote.MerchantsApi
import savers.remote.SavingRulesApi
import savers.remote.TransactionApi
import com.renterio.savers.domain.repository.TransactionsRepository
import com.renterio.sharedprefs.SharedPrefsRepository
import domain.repository.MerchantRepository
import domain.repository.SavingRuleRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val saversModule = module {
    // Because SavingRuleRepository is a factory binding, each holder gets its own new
    // SavingRulesRepositoryImpl rather than a shared one.
    factory { RepositoryHolder(get<SavingRuleRepository>()) }
    factory { ResumeSavingRuleUseCase(get<SavingRuleRepository>()) }
    // This single-rule PauseSavingRuleUseCase is a separate type from the plural
    // PauseSavingRulesUseCase registered below, and the two are resolved independently.
    factory { PauseSavingRuleUseCase(get<SavingRuleRepository>()) }
    factory { UpdateSavingRuleAmountUseCase(get<SavingRuleRepository>()) }
    viewModel { FtwChallengeViewModel(get(), get(), get(), get()) }
    // The untyped get calls take their types from the constructor parameters, so changing that
    // signature changes what Koin looks up.
    factory { GetSavingRulesUseCase(get(), get()) }
    factory { UpdateSavingRuleUseCase(get<SavingRuleRepository>()) }
    factory { CalendarChallengeBuilder() }
    factory { PostWelcomeSaverNavigationUseCase(get<ConfigRepository>()) }
    factory { ShouldPromptToVrpFlowUseCase(get(), get<GetSavingRulesUseCase>()) }
    // The route is not in the graph; callers must supply it as a parameter when requesting the
    // view model, or creation fails.
    viewModel { (route: PayDaysChooseSpecificNavigationDetails) -> ChooseSpecificViewModel(route) }
    factory { GetTransactionUseCase(get<TransactionsRepository>()) }
    factory { PauseSavingRulesUseCase(get(), get()) }

    // Each injection of TransactionApi builds a new Retrofit instance with no extra network
    // response adapter factories before creating the interface.
    factory {
        get<ApiClientFactory>()
            .createApiRetrofit(networkResponseAdapterFactories = emptyList())
            .create(TransactionApi::class.java)
    }
    factory { TransactionsRepositoryImpl(get<TransactionApi>()) }
    // Resolves the interface through the concrete definition above, so both
    // TransactionsRepositoryImpl and TransactionsRepository can be injected, each as a new
    // instance.
    factory<TransactionsRepository> { get<TransactionsRepositoryImpl>() }
    viewModel { SavingRulesViewModel(get<GetSavingRulesUseCase>(), get<UpdateSavingRuleUseCase>(), get<PauseSavingRulesUseCase>()) }

    factory<SavingRuleRepository> {
        SavingRulesRepositoryImpl(get(), get())
    }
    // Named arguments tie each injected value to its parameter, so reordering the constructor does
    // not silently swap dependencies.
    factory<domain.repository.AutomationSummaryRepository> {
        AutomationSummaryRepositoryImpl(
            localDataSource = get(),
            synchronizer = get(),
            savingRulesApi = get(),
        )
    }
    factory { SavingRulesCacheDataStore(get<SavingRulesDao>()) }
    factory { AutomationSummaryLocalDataSource(get<AutomationSummaryDao>()) }
    factory {
        get<ApiClientFactory>()
            .createApiRetrofit(networkResponseAdapterFactories = emptyList())
            .create(SavingRulesApi::class.java)
    }
    // The DAO is fetched from AutomationDatabase on every request; the database itself must be
    // supplied elsewhere in the graph.
    factory { get<AutomationDatabase>().savingRulesDao() }

    viewModel { (route: PayDayFirstLastNavigationDetails) -> PayDayFirstLastViewModel(route) }

    factory { get<MerchantsDatabase>().merchantsDao() }
    factory { get<AutomationDatabase>().automationSummaryDao() }
    // Shared for the whole Koin application, so every AutomationSummaryRepositoryImpl gets the
    // same synchronizer, and its dependencies, including the factory-built local data source, are
    // resolved once on first use and kept for its lifetime.
    single {
        AutomationSummarySynchronizer(
            watchlistCache = get<WatchlistLocalStore>(),
            savingRulesApi = get<SavingRulesApi>(),
            localDataSource = get<AutomationSummaryLocalDataSource>(),
            featureFlagGate = get<FeatureFlagGate>(),
        )
    }

    factory { MerchantsLocalDataSource(get<MerchantsDao>()) }

    viewModel { MoodViewModel(get(), get(), get<SharedPrefsRepository>()) }

    // MerchantsApi comes from the Retrofit factory below and the local data source from the
    // merchants DAO chain.
    factory<MerchantRepository> {
        MerchantsRepositoryImpl(get<MerchantsApi>(), get<MerchantsLocalDataSource>())
    }
    factory {
        get<ApiClientFactory>()
            .createApiRetrofit(networkResponseAdapterFactories = emptyList())
            .create(MerchantsApi::class.java)
    }
}
