package com.renterio.app.features.intro

import androidx.room.Room
import app.actions2.SuspendUnitAction
import app.logging.EventLogger
import app.visibility.VisibilityNotificationHandler
import com.renterio.app.features.intro.viewmodels.SplashUnlockViewModel
import com.renterio.notifications.NotificationConfig
import com.renterio.rest.authenticator.PlumSecuredCredentialStorage
import com.renterio.sharedprefs.SharedPrefsAccess
import com.renterio.suggestions.data.SuggestionRepositoryImplementation
import com.renterio.suggestions.data.local.SuggestionsDatabase
import com.renterio.suggestions.data.local.SuggestionsLocalDataSource
import com.renterio.support.usecase.UpdateIntercomUseCase
import com.renterio.youraccount_impl.usecase.ClearDataBasesUseCase
import com.renterio.youraccount_impl.usecase.LogoutUseCase
import credentials.CredentialStorage
import onboarding.session.PushNotificationDependencies
import onboarding.session.PushNotificationReset
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import session.SessionStore

/**
 * The unlock screen at launch and the logout it runs for a user without a session, made as the
 * app's own definitions make them (app/di/DiModuleDefinition.kt kind 7 with
 * app/di/DefinitionDispatcher.kt kind 26; di2/DefinitionFactory.kt kind 6; di/modules/DefinitionFactory.kt
 * kinds 10 and 11; app/di/featureModules/ModuleDefinitions.kt; app/di16/DependencyFactory.kt kind 6).
 * Those dispatchers also define every other part's classes and compile only once all of them do.
 * The session store that LogoutUseCase clears is ClearDataBasesUseCase (di2/DefinitionFactory.kt
 * kind 7), bound as session.SessionStore: it takes the repository of every part, each from that
 * part's module.
 */
val splashUnlockModule = module {
    // biometricsAvailable comes from the screen (SplashFragmentAction kind 1).
    viewModel { params ->
        SplashUnlockViewModel(
            biometricsAvailable = params.get(),
            sharedPrefs = get(),
            getConfigUseCase = get(),
            getFeaturesUseCase = get(),
            getUserUseCase = get(),
            setUserInLogToolsUseCase = get(),
            lockApplicationUtil = get(),
            updateUserLtvUseCase = get(),
            analyticsUseCase = get(),
            logoutUseCase = get(),
            updateIntercomUseCase = get(),
            pinRepository = get(),
            registerPushNotificationsUseCase = get(),
        )
    }
    factory { EventLogger(get()) }
    factory { UpdateIntercomUseCase(get(), get()) }

    factory { PushNotificationReset(get(), get(), get()) }
    factory { PushNotificationDependencies(get(), get()) }
    factory { VisibilityNotificationHandler() }
    // apiHost is read once, when the single is first resolved.
    single {
        NotificationConfig(
            androidApplication(),
            get<SharedPrefsAccess>().preferences.apiHost,
            get(),
        )
    }

    factory { LogoutUseCase(get(), get(), get(), get(), get(), get()) }
    factory<SessionStore> {
        ClearDataBasesUseCase(
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
        )
    }
    // The suggestions that the log-out wipes (app/di/ModuleDefinition.kt 18, 19 and 22).
    single { Room.databaseBuilder(androidApplication(), SuggestionsDatabase::class.java, "suggestions-db").build().suggestionDao() }
    factory { SuggestionsLocalDataSource(get()) }
    factory<SuspendUnitAction> { SuggestionRepositoryImplementation(get()) }
    factory<CredentialStorage> {
        PlumSecuredCredentialStorage(getProperty("client_id"), getProperty("refresh_grant_type"))
    }
}
