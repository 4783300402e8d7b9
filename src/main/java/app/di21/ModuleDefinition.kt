/*
 * Builds one dependency per call for a Koin container: a single Function2 whose fixed index picks
 * which object invoke constructs. Most branches treat the first argument as a Koin Scope and fetch
 * each collaborator from it by class, so building one object can cause other definitions to be
 * built first. Branches that need runtime values read them by position from the second argument as
 * a ParametersHolder. Many branches use types that other branches build: the Room databases from 2
 * and 11 feed the DAO branches 3 and 12, and the card branches 22, 27 and 28 supply 23 and 24. No
 * state is kept besides the index.
 */
package app.di21

import analytics.tracking.AnalyticsTracker
import android.app.Application
import android.content.Context
import androidx.room.Room
import app.cache.WatchlistLocalStore
import app.core2.AppEventLogger
import app.database.migrations.ConfigDao
import app.database.migrations.ConfigMigrations
import app.lifecycle.AppLifecycle
import app.navigation.api.ChatToAHumanParams
import card.remote.CardRemoteDataSource
import card.remote.CardTransactionsService
import com.renterio.card.data.CardRepositoryImpl
import com.renterio.card.data.local.CardDao
import com.renterio.card.data.local.CardsLocalDataSource
import com.renterio.card.domain.TransactionsPagingSource
import com.renterio.card.domain.usecases.CardRepositoryHolder
import com.renterio.card.domain.usecases.CreateCardUseCase
import com.renterio.card.domain.usecases.GetUserCardIds
import com.renterio.card.ui.viewmodel.NameOnCardViewModel
import com.renterio.cardApi.domain.CardService
import com.renterio.cardApi.domain.GetCardNavigationUseCase
import com.renterio.config.database.ConfigDatabase
import com.renterio.config.repository.ConfigRepository
import com.renterio.config.repository.ConfigRepositoryImplementation
import com.renterio.config.repository.ConfigSynchronizer
import com.renterio.config.repository.FeatureRepositoryImpl
import com.renterio.config.usecase.FetchConfigUseCase
import com.renterio.config.usecase.GetConfigUseCase
import com.renterio.config.usecase.GetFeaturesUseCase
import com.renterio.sharedprefs.SharedPrefsAccess
import com.renterio.spend.data.local.SpendTrackerDao
import com.renterio.spend.data.local.SpendTrackerDatabase
import com.renterio.spend.data.local.SpendTrackerLocalDataSource
import com.renterio.spend.domain.usecases.GetSpendOverviewUseCase
import com.renterio.support.usecase.IntercomConfig
import com.renterio.support.usecase.IntercomHolder
import com.renterio.support.usecase.IntercomLogin
import com.renterio.support.usecase.IntercomWrapper
import com.renterio.support.usecase.UpdateIntercomUseCase
import com.renterio.support.view.ChatToAHumanDirections
import com.renterio.support.view.SupportViewModel
import com.renterio.user_overview.domain.UserOverviewSettings
import config.remote.ConfigService
import domain.repository.SavingRuleRepository
import io.intercom.android.sdk.Intercom
import network.EmptyList
import session.SessionScope
import trackers.BillsTrackerRepository
import trackers.SpendTrackerRepository
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

// Dependency definitions; the index selects which instance is built.
class ModuleDefinition(val index: Int) : Function2<Any?, Any?, Any?> {
    /**
     * The built object is returned as Any?, so the caller has to cast it. Most indices need p1 to
     * be a Scope, and those taking runtime values need p2 to be an ParametersHolder; any other type throws
     * ClassCastException at the cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Dispatch depends only on the index. Values 0 to 28 each have their own branch, and every
        // other value falls to the else branch, including negative ones. So index 29 or -1 builds
        // a CreateCardUseCase instead of failing.
        return when (index) {
            0 -> {
                // The cast runs first, so a p1 that is not a Scope fails before anything is
                // resolved. In every get call in this class, the null qualifier and null
                // parameters ask for the unqualified definition of that class.
                val scope0 = p1 as Scope
                val appLifecycle = scope0.get(AppLifecycle::class, null, null) as AppLifecycle
                // Class constant read before the service is created; the value is not used.
                AppLifecycle.stability
                // Index 13 uses the same client(EmptyList.INSTANCE).create(...) chain. The two
                // branches differ only in the class passed to create, which is SessionScope here
                // and ConfigService there.
                appLifecycle
                    .client(EmptyList.INSTANCE)
                    .create(SessionScope::class.java)
            }
            1 -> {
                val scope1 = p1 as Scope
                val dao = scope1.get(SpendTrackerDao::class, null, null) as SpendTrackerDao

                SpendTrackerLocalDataSource(spendTrackerDao = dao)
            }
            2 -> {
                val scope2 = p1 as Scope
                val context = scope2.get(Context::class, null, null) as Context

                // Room.databaseBuilder takes the Context from the scope and the database name
                // spend-tracker-db. The c() call sits between the builder and build(), as it also
                // does in index 11.
                Room
                    .databaseBuilder(
                        context,
                        SpendTrackerDatabase::class.java,
                        "spend-tracker-db"
                    )
                    .c()
                    .build()
            }
            // The database is taken from the scope, not built here. The DAO therefore comes from
            // whatever SpendTrackerDatabase the container supplies, which is the type index 2
            // creates.
            3 -> {
                val scope3 = p1 as Scope
                val database =
                    scope3.get(SpendTrackerDatabase::class, null, null) as SpendTrackerDatabase

                database.getSpendTrackerDao()
            }
            4 -> {
                val scope4 = p1 as Scope

                val savingRuleRepository =
                    scope4.get(SavingRuleRepository::class, null, null) as SavingRuleRepository

                val spendTrackerRepository =
                    scope4.get(SpendTrackerRepository::class, null, null) as SpendTrackerRepository

                val configRepository =
                    scope4.get(ConfigRepository::class, null, null) as ConfigRepository

                // The BillsTrackerRepository is passed under the parameter name alneNiaRepository.
                // The five lookups run in the order written, and if any one of them throws, no use
                // case is built.
                val alneNiaRepository =
                    scope4.get(BillsTrackerRepository::class, null, null) as BillsTrackerRepository

                val userOverviewSettings =
                    scope4.get(UserOverviewSettings::class, null, null) as UserOverviewSettings

                GetSpendOverviewUseCase(
                    ruleRepo = savingRuleRepository,
                    spendTrackerRepository = spendTrackerRepository,
                    configRepository = configRepository,
                    alneNiaRepository = alneNiaRepository,
                    userOverviewSettings = userOverviewSettings
                )
            }
            // The ConfigSynchronizer this branch needs is the type index 6 builds, and index 6
            // also fetches a ConfigDao. So both the repository and its synchronizer get a DAO from
            // the scope.
            5 -> {
                val scope5 = p1 as Scope

                val configDao =
                    scope5.get(ConfigDao::class, null, null) as ConfigDao

                val configSynchronizer =
                    scope5.get(ConfigSynchronizer::class, null, null) as ConfigSynchronizer

                ConfigRepositoryImplementation(
                    configDao = configDao,
                    configSynchronizer = configSynchronizer
                )
            }
            // Draws from three sources: a local watchlist store, the remote ConfigService (the
            // type index 13 creates) and the ConfigDao (the type index 12 returns).
            6 -> {
                val scope6 = p1 as Scope

                val watchlistLocalStore =
                    scope6.get(WatchlistLocalStore::class, null, null) as WatchlistLocalStore

                val configService =
                    scope6.get(ConfigService::class, null, null) as ConfigService

                val configDao =
                    scope6.get(ConfigDao::class, null, null) as ConfigDao

                ConfigSynchronizer(
                    watchlistLocalStore = watchlistLocalStore,
                    configService = configService,
                    configDao = configDao
                )
            }
            // Both inputs come from the scope without parameters. The ConfigRepository is the same
            // type requested by indices 4, 8, 9 and 10.
            7 -> {
                val scope7 = p1 as Scope

                val configRepository =
                    scope7.get(ConfigRepository::class, null, null) as ConfigRepository

                val sharedPrefs =
                    scope7.get(SharedPrefsAccess::class, null, null) as SharedPrefsAccess

                FeatureRepositoryImpl(
                    configRepository = configRepository,
                    sharedPrefs = sharedPrefs
                )
            }
            // Index 17 requests the GetConfigUseCase built here. Resolving UpdateIntercomUseCase
            // therefore also pulls in the config repository, the analytics tracker and the event
            // logger.
            8 -> {
                val scope8 = p1 as Scope

                val configRepository =
                    scope8.get(ConfigRepository::class, null, null) as ConfigRepository

                val analyticsTracker =
                    scope8.get(AnalyticsTracker::class, null, null) as AnalyticsTracker

                val appEventLogger =
                    scope8.get(AppEventLogger::class, null, null) as AppEventLogger

                GetConfigUseCase(
                    configRepository = configRepository,
                    analyticsTracker = analyticsTracker,
                    appEventLogger = appEventLogger
                )
            }
            // Indices 9 and 10 both depend only on ConfigRepository. They differ only in the use
            // case that wraps it.
            9 -> {
                val scope9 = p1 as Scope

                val configRepository =
                    scope9.get(ConfigRepository::class, null, null) as ConfigRepository

                GetFeaturesUseCase(configRepository = configRepository)
            }
            10 -> {
                val scope10 = p1 as Scope

                val configRepository =
                    scope10.get(ConfigRepository::class, null, null) as ConfigRepository

                FetchConfigUseCase(configRepository = configRepository)
            }
            11 -> {
                val scope11 = p1 as Scope
                val context = scope11.get(Context::class, null, null) as Context

                // The three ConfigMigrations objects are passed to a() in ascending order, 1_2,
                // 2_3 and then 3_4. This happens after c() and before build() creates the
                // config-db database.
                Room
                    .databaseBuilder(
                        context,
                        ConfigDatabase::class.java,
                        "config-db"
                    )
                    .c()
                    .a(ConfigMigrations.MIGRATION_1_2)
                    .a(ConfigMigrations.MIGRATION_2_3)
                    .a(ConfigMigrations.MIGRATION_3_4)
                    .build()
            }
            12 -> {
                val scope12 = p1 as Scope

                val database =
                    scope12.get(ConfigDatabase::class, null, null) as ConfigDatabase

                // Pairs with index 11: the DAO is taken from the ConfigDatabase in the scope.
                // Indices 5 and 6 request this same ConfigDao type.
                database.configDao()
            }
            13 -> {
                val scope13 = p1 as Scope
                val appLifecycle = scope13.get(AppLifecycle::class, null, null) as AppLifecycle
                // Class constant read before the service is created; the value is not used.
                AppLifecycle.stability
                appLifecycle
                    .client(EmptyList.INSTANCE)
                    .create(ConfigService::class.java)
            }
            14 -> {
                // Uses neither p1 nor p2. It is the only branch that calls Intercom.client(),
                // while indices 15 to 18 ask the scope for an Intercom.
                Intercom.client()
            }
            15 -> {
                val scope1 = p1 as Scope

                val intercom =
                    scope1.get(Intercom::class, null, null) as Intercom

                IntercomLogin(intercom = intercom)
            }
            16 -> {
                val scope2 = p1 as Scope

                val intercom =
                    scope2.get(Intercom::class, null, null) as Intercom

                IntercomWrapper(intercom = intercom)
            }
            // Unlike indices 15, 16 and 18, which wrap only the Intercom, this use case also needs
            // the GetConfigUseCase that index 8 builds.
            17 -> {
                val scope3 = p1 as Scope

                val intercom =
                    scope3.get(Intercom::class, null, null) as Intercom

                val getConfigUseCase =
                    scope3.get(GetConfigUseCase::class, null, null) as GetConfigUseCase

                UpdateIntercomUseCase(
                    intercom = intercom,
                    getConfigUseCase = getConfigUseCase
                )
            }
            18 -> {
                val scope4 = p1 as Scope

                val intercom =
                    scope4.get(Intercom::class, null, null) as Intercom

                IntercomHolder(intercom = intercom)
            }
            19 -> {
                val scope5 = p1 as Scope

                val app =
                    scope5.get(Application::class, null, null) as Application

                // The four values come from b() with string keys, and each is cast to String. A
                // null or non-string value throws at its cast before IntercomConfig is built. The
                // prod and dev pairs are passed on unchanged.
                val intercomProdApiKey =
                    scope5.b("intercom_prod_api_key") as String

                val intercomProdId =
                    scope5.b("intercom_prod_id") as String

                val intercomDevApiKey =
                    scope5.b("intercom_dev_api_key") as String

                val intercomDevId =
                    scope5.b("intercom_dev_id") as String

                IntercomConfig(
                    app = app,
                    intercomProdApiKey = intercomProdApiKey,
                    intercomProdId = intercomProdId,
                    intercomDevApiKey = intercomDevApiKey,
                    intercomDevId = intercomDevId
                )
            }
            // Reads only p2, so this branch never uses p1 and never casts it. The caller must
            // supply the values as positional parameters.
            20 -> {
                val params6 = p2 as ParametersHolder

                // Position 0 is the API key and position 1 is the id, the reverse of the
                // constructor order below. For example, parametersOf("k", "i") gives
                // intercomApiKey "k" and intercomId "i". Both values are Strings, so swapping them
                // at the call site is not caught by the casts.
                val intercomApiKey =
                    params6.elementAt(0, String::class) as String

                val intercomId =
                    params6.elementAt(1, String::class) as String

                SupportViewModel(
                    intercomId = intercomId,
                    intercomApiKey = intercomApiKey
                )
            }
            21 -> {
                val params7 = p2 as ParametersHolder

                // Expects a single ChatToAHumanParams at position 0. Its title, description,
                // popUpTo and inclusive are copied one by one into the directions object.
                val chatParams7 = params7.elementAt(0, ChatToAHumanParams::class) as ChatToAHumanParams

                ChatToAHumanDirections(
                    title = chatParams7.title,
                    description = chatParams7.description,
                    popUpTo = chatParams7.popUpTo,
                    inclusive = chatParams7.inclusive
                )
            }
            22 -> {
                val scope21 = p1 as Scope

                val cardDao =
                    scope21.get(CardDao::class, null, null) as CardDao

                CardsLocalDataSource(cardDao = cardDao)
            }
            // Combines three sources: a CardRemoteDataSource from the scope, a
            // CardsLocalDataSource (the type index 22 builds) and a TransactionsPagingSource (the
            // type index 27 builds).
            23 -> {
                val scope22 = p1 as Scope

                val remoteDataSource =
                    scope22.get(CardRemoteDataSource::class, null, null) as CardRemoteDataSource

                val localDataSource =
                    scope22.get(CardsLocalDataSource::class, null, null) as CardsLocalDataSource

                val transactionsPagingSource =
                    scope22.get(TransactionsPagingSource::class, null, null) as TransactionsPagingSource

                CardRepositoryImpl(
                    remoteDataSource = remoteDataSource,
                    localDataSource = localDataSource,
                    transactionsPagingSource = transactionsPagingSource
                )
            }
            // The only branch that uses both arguments. The three Strings come from p2 by position
            // as user id, card id and email id, and the use case and tracker come from the scope
            // in p1. For example, passing ("u1", "c9", "e1") gives userId u1, cardId c9 and
            // emailId e1.
            24 -> {
                val scope23 = p1 as Scope

                val params23 = p2 as ParametersHolder

                val userId23 = params23.elementAt(0, String::class) as String
                val cardId23 = params23.elementAt(1, String::class) as String
                val emailId23 = params23.elementAt(2, String::class) as String

                // GetUserCardIds is the type index 28 constructs from a CardService.
                val getUserCardIds =
                    scope23.get(GetUserCardIds::class, null, null) as GetUserCardIds

                val analyticsTracker =
                    scope23.get(AnalyticsTracker::class, null, null) as AnalyticsTracker

                NameOnCardViewModel(
                    userId = userId23,
                    cardId = cardId23,
                    emailId = emailId23,
                    getUserCardIds = getUserCardIds,
                    analyticsTracker = analyticsTracker
                )
            }
            // Indices 25, 26, 28 and the else branch each take only a CardService from the scope.
            // They differ only in the object they wrap it in.
            25 -> {
                val scope24 = p1 as Scope

                val cardService =
                    scope24.get(CardService::class, null, null) as CardService

                CardRepositoryHolder(cardService = cardService)
            }
            26 -> {
                val scope25 = p1 as Scope

                val cardService =
                    scope25.get(CardService::class, null, null) as CardService

                GetCardNavigationUseCase(cardService = cardService)
            }
            27 -> {
                val scope26 = p1 as Scope

                val cardTransactionsService =
                    scope26.get(CardTransactionsService::class, null, null) as CardTransactionsService

                TransactionsPagingSource(cardTransactionsService = cardTransactionsService)
            }
            28 -> {
                val scope27 = p1 as Scope

                val cardService =
                    scope27.get(CardService::class, null, null) as CardService

                GetUserCardIds(cardService = cardService)
            }
            else -> {
                // Reached by every index outside 0 to 28. Because it casts p1 to Scope, an
                // unexpected index with a non-Scope p1 throws ClassCastException here.
                val scope28 = p1 as Scope

                val cardService =
                    scope28.get(CardService::class, null, null) as CardService

                CreateCardUseCase(cardService = cardService)
            }
        }
    }
}
