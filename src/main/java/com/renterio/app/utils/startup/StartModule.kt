/*
 * Registers what start-up resolves through Koin: lifecycle guards, the analytics trackers and
 * their controller, the Intercom config, the intent router with its feature flags, the config
 * database and its sync, the main view model and the SMS OTP and PIN auth chain. A `single` is
 * built once and shared for the whole process. A `factory` is built again on every resolution,
 * which matters for the shared-prefs access and the Retrofit services here. Several definitions
 * read Koin properties, so those properties must be loaded before the definitions are first
 * resolved.
 */
package com.renterio.app.utils.startup

import analytics.tracking.AnalyticsTracker
import analytics4.AnalyticsChannelDispatcher
import analytics4.AnalyticsController
import app.analytics3.AppsFlyerTracker
import app.analytics3.FacebookTracker
import app.analytics3.FirebaseTracker
import app.analytics3.IterableTracker
import app.analytics3.MixpanelTracker
import androidx.room.Room
import app.cache.SharedPrefsSyncTimeStorage
import app.cache.WatchlistLocalStore
import app.core2.AppEventLogger
import app.database.migrations.ConfigDao
import app.network.ApiClientFactory
import app.onboarding.auth.SmsOtpAuthorizer
import app.onboarding.auth.TokenIssuer
import app.onboarding3.SmsOtpAuthorizationApi
import app.onboarding3.SmsOtpTokenApi
import app.pin.api.PinApi
import com.renterio.onboarding.data.repository.AuthorizationRepositoryImpl
import com.renterio.onboarding.data.repository.TokenRepositoryImpl
import com.renterio.app.MainViewModelDefinition
import com.renterio.config.database.ConfigDatabase
import com.renterio.config.repository.ConfigRepository
import com.renterio.config.repository.ConfigRepositoryImplementation
import com.renterio.config.repository.ConfigSynchronizer
import com.renterio.config.usecase.DeleteLocalConfigUseCase
import config.remote.ConfigService
import migrations.ConfigMigrations
import org.koin.androidx.viewmodel.dsl.viewModel
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.renterio.abtest.model.ActivationFlags
import com.renterio.abtest.model.CoreExperienceFlags
import com.renterio.abtest.model.TreasuryFlags
import com.renterio.abtest.model.WealthFlags
import com.renterio.app.features.intro.domain.usecase.ObserveNavigationItemsUseCase
import com.renterio.config.models.LocalFeatureFlag
import com.renterio.platform.lifecycle.AuthorizationGuard
import com.renterio.platform.lifecycle.ForegroundObserver
import com.renterio.sharedprefs.NoOpSharedPrefsRepository
import com.renterio.sharedprefs.SharedPrefsAccess
import com.renterio.support.usecase.IntercomConfig
import intent.routing.DevSharedPrefsHolder
import intent.routing.FeatureFlagConfig
import intent.routing.IntentRouter
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

/**
 * What PlumApplication and MainActivity resolve at start-up, made as the app's own definitions make
 * it (com/renterio/app/DiDefinition.kt kind 0, app/di6/ModuleDefinitions.kt kind 18,
 * app/config/ModuleDefinitionFactory.kt kind 19; the config of app/di21/ModuleDefinition.kt kinds 5, 6
 * and 11-13 and app/di2/DefinitionLambda.kt; the analytics trackers of app/di20/DefinitionDispatcher.kt
 * kinds 0-3 and app/di/ModuleDefinition.kt kinds 24-28; the Intercom config that SDKInitializer reads, of
 * app/di21/ModuleDefinition.kt kind 19 (a factory, app/core/keys/DiModuleFunction.kt kind 22); the intro of app/di/DefinitionDispatcher.kt
 * kinds 0, 1, 3 and 24; the sign-up of app/di/definitions3/DefinitionRouter.kt kinds 7-9,
 * di/modules/DefinitionFactory.kt and app/di5/DefinitionFactory.kt kind 17). Those dispatchers also define every other part's classes and compile only
 * once all of them do; until then the start registers these here.
 */
val startModule = module {
    single { ForegroundObserver() }
    single { AuthorizationGuard(get()) }
    // This is a factory, so each resolution creates a new repository over the application context.
    factory<SharedPrefsAccess> { NoOpSharedPrefsRepository(androidApplication()) }

    single { AppsFlyerTracker(androidApplication()) }
    single { FacebookTracker(androidApplication()) }
    // As a single, one MixpanelAPI instance serves the whole process, and the tracker on the next
    // line receives it through get().
    single { MixpanelAPI.getInstance(androidApplication(), getProperty<String>("mixpanel_token_prod"), true) }
    single { MixpanelTracker(get()) }
    single { FirebaseTracker(androidApplication()) }
    single { IterableTracker() }
    // The five get() calls resolve by type, and because the trackers are singles, the controller
    // works with the same tracker instances as any other code that resolves them.
    single { AnalyticsController(get(), get(), get(), get(), get()) }
    factory<AnalyticsChannelDispatcher> { AnalyticsChannelDispatcher.DefaultAnalyticsDispatcher(get()) }
    single { AnalyticsTracker(get()) }
    // Each resolution reads the four properties again. Both the production and development keys go
    // in, and the choice between them is made inside IntercomConfig.
    factory {
        IntercomConfig(
            androidApplication(),
            getProperty("intercom_prod_api_key"),
            getProperty("intercom_prod_id"),
            getProperty("intercom_dev_api_key"),
            getProperty("intercom_dev_id"),
        )
    }

    factory { AppEventLogger() }
    factory {
        // Resolving once and passing the same instance to both FeatureFlagConfig and
        // DevSharedPrefsHolder matters, because the factory above would otherwise create two
        // separate instances.
        val sharedPrefs = get<SharedPrefsAccess>()
        IntentRouter(
            FeatureFlagConfig(
                sharedPrefs,
                buildList {
                    // Remote flags are concatenated in this order: core experience, treasury,
                    // activation, wealth. A new flag family is not routed unless it is added here.
                    addAll(CoreExperienceFlags.entries)
                    addAll(TreasuryFlags.entries)
                    addAll(ActivationFlags.entries)
                    addAll(WealthFlags.entries)
                },
                LocalFeatureFlag.entries
            ),
            DevSharedPrefsHolder(sharedPrefs)
        )
    }
    factory { ObserveNavigationItemsUseCase(get(), get()) }

    // The binding is made only under the WatchlistLocalStore type, so resolving
    // SharedPrefsSyncTimeStorage directly fails.
    single<WatchlistLocalStore> { SharedPrefsSyncTimeStorage(androidApplication()) }
    single { get<ApiClientFactory>().createApiRetrofit(emptyList()).create(ConfigService::class.java) }
    single {
        // Room applies the three migrations in a chain (1→2→3→4). If a version change has no
        // registered path, fallbackToDestructiveMigration wipes and recreates the config data
        // instead of failing the open.
        Room.databaseBuilder(androidApplication(), ConfigDatabase::class.java, "config-db")
            .fallbackToDestructiveMigration()
            .addMigrations(ConfigMigrations.MIGRATION_1_2, ConfigMigrations.MIGRATION_2_3, ConfigMigrations.MIGRATION_3_4)
            .build()
    }
    // The DAO is a single taken from the single database, so it shares that database's connection.
    single<ConfigDao> { get<ConfigDatabase>().getConfigDao() }
    factory { ConfigSynchronizer(get(), get(), get()) }
    factory<ConfigRepository> { ConfigRepositoryImplementation(get(), get()) }
    // The log-out syncs the config again (LoginDetailsViewModel).
    factory { DeleteLocalConfigUseCase(get()) }

    // The resolution parameters are passed unchanged to the app's main view model definition.
    viewModel { params -> MainViewModelDefinition(this, params) }

    // Each resolution builds a new auth Retrofit instance and service, and so do the two factories
    // below.
    factory { get<ApiClientFactory>().createAuthRetrofit().create(SmsOtpTokenApi::class.java) }
    factory { get<ApiClientFactory>().createAuthRetrofit().create(SmsOtpAuthorizationApi::class.java) }
    factory { get<ApiClientFactory>().createAuthRetrofit().create(PinApi::class.java) }
    // The clientId is read when this factory resolves, so a TokenIssuer that was already built
    // keeps the value it read at that time.
    factory<TokenIssuer> {
        TokenRepositoryImpl(getProperty("grant_type"), get<SharedPrefsAccess>().preferences.clientId, get())
    }
    factory<SmsOtpAuthorizer> {
        // The argument order here is the dependency, the clientId, then the code challenge method
        // property.
        AuthorizationRepositoryImpl(get(), get<SharedPrefsAccess>().preferences.clientId, getProperty("code_challenge_method"))
    }
}
