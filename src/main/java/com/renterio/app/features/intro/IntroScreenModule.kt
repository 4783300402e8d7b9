package com.renterio.app.features.intro

import abtest.flags.AbTestFlagResolver
import analytics.tracking.AnalyticsRepositoryHolder
import app.logging.ExceptionLogger
import com.renterio.app.features.intro.viewmodels.LoginLockViewModelImplementation
import com.renterio.platform.core.LoginLockViewModel
import app.abtest.AbTestGate
import app.abtest.RepositoryWrapper
import app.nationalities.repository.CountryRepository
import app.nationality.CountryListFetcher
import app.navigation.api.AuthorizeSignupTarget
import app.navigation.api.DeepLinkProvider2
import app.navigation.api.EmailStore
import app.navigation.api.LoginTarget
import app.navigation.api.QuareNorViewModel
import app.navigation.links.AuthorizeSignupTrueLink
import app.navigation.links.LoginDeepLink
import app.navigation.links.SignupDeepLink
import app.network.ApiClientFactory
import com.renterio.nationalities.data.repository.CountryListNetworkRequest
import com.renterio.app.WaitListModuleConfig
import com.renterio.waitlist.ui.WaitlistDeepLink
import com.renterio.quarenor.ui.viewmodel.IntroViewModel
import datasource.NationalitiesDataSource
import com.renterio.app.AnalyticsModuleBuilder
import com.renterio.app.AuthorizeEmailRepositoryFactory
import com.renterio.app.IssueTokenRepositoryFactory
import com.renterio.app.features.login.repository.AuthorizeEmailRepository
import com.renterio.app.features.login.service.AuthorizeEmailService
import com.renterio.app.features.login.usecase.AuthorizeEmailUseCase
import com.renterio.app.features.login.usecase.GetTermsUrlUseCase
import com.renterio.app.features.login.view.viewmodels.AuthorizeEmailViewModel
import com.renterio.app.platform.lifecycle.LockApplicationUtil
import com.renterio.app.features.login.view.viewmodels.LoginLockViewModel as AppLoginLockViewModel
import androidx.room.Room
import com.renterio.app.features.login.repository.IssueTokenRepository
import com.renterio.app.features.login.service.IssueTokenService
import com.renterio.app.features.login.usecase.IssueTokenUseCase
import com.renterio.app.features.login.view.viewmodels.CheckEmailViewModel
import com.renterio.app.features.login.view.viewmodels.MailNotReceivedViewModel
import com.renterio.app.features.login.view.viewmodels.PinViewModel
import com.renterio.app.features.user.database.MIGRATION_1_2
import com.renterio.app.features.user.database.UserDetailsDatabase
import com.renterio.app.features.user.repository.UserCacheDataStore
import com.renterio.app.features.user.repository.UserDataStoreFactory
import com.renterio.app.features.user.repository.UserRemoteData
import com.renterio.app.features.user.repository.UserRemoteDataStore
import com.renterio.app.features.user.repository.UserRepository
import com.renterio.app.deleteUserUseCaseDefinition
import com.renterio.app.SignupDetailsViewModelDefinition
import com.renterio.app.NationalitiesViewModelDefinition
import com.renterio.app.features.login.repository.NationalitiesRepository
import com.renterio.app.features.login.usecase.NationalitiesUseCase
import com.renterio.app.features.user.service.UserService
import com.renterio.app.features.user.usecase.GetUserUseCase
import com.renterio.app.features.user.usecase.UserUpdateUseCase
import com.renterio.app.features.user.view.viewmodels.UserDetailsViewModel
import com.renterio.config.usecase.GetConfigUseCase
import com.renterio.config.usecase.GetFeaturesUseCase
import com.renterio.notifications.IterableUtil
import com.renterio.support.usecase.RegisterIntercomUserUseCase
import io.intercom.android.sdk.Intercom
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import quarenor.IntroScreenConfig

/**
 * The start for a user with no session: the intro screen and what it resolves, made as the app's
 * own definitions make them (app/di/definitions2/DefinitionFactory.kt kinds 21 and 22, registered
 * by ManageLambdaDispatcher kind 26; app/di5/DefinitionFactory.kt kinds 9, 11 and 13;
 * app/di7/ServiceDefinition.kt kinds 26 and 27; the links of di/modules/DefinitionFactory.kt).
 * Those dispatchers also define every other part's classes and compile only once all of them do.
 */
val introScreenModule = module {
    viewModel { IntroViewModel(get(), get(), get()) }
    factory<QuareNorViewModel> { IntroScreenConfig() }

    factory { CountryListFetcher(get()) }
    factory<CountryRepository> { CountryListNetworkRequest(get()) }
    factory {
        get<ApiClientFactory>().createApiRetrofit(emptyList()).create(NationalitiesDataSource::class.java)
    }

    factory<AbTestGate> { AbTestFlagResolver() }
    factory { RepositoryWrapper(get()) }

    factory<LoginTarget> { LoginDeepLink() }
    factory<AuthorizeSignupTarget> { AuthorizeSignupTrueLink() }
    factory<EmailStore> { SignupDeepLink() }
    // The intro's waitlist (a country not open yet): its link (ServiceDefinition kind 17) opens the
    // waitlist screen whose definitions WaitListModuleConfig holds.
    factory<DeepLinkProvider2> { WaitlistDeepLink() }
    WaitListModuleConfig(this)

    // The activity-wide lock every platform.view.BaseFragment screen asks for
    // (app/di/DiModuleDefinition.kt kind 7, app/di/DefinitionDispatcher.kt kind 25).
    viewModel<LoginLockViewModel> { LoginLockViewModelImplementation(get(), get(), get(), get()) }
    factory { AnalyticsRepositoryHolder(get()) }
    factory { ExceptionLogger(get()) }
}

/**
 * E-mail sign-up and log-in (the magic link), as the app's loginModule makes it
 * (com/renterio/app/ModulesKt.kt: the e-mail view model, use case, service and repository with the
 * client id, attribution, response type, code challenge method and redirect URI properties; that
 * file defines every other part's classes too and compiles only once all of them do) and the
 * analytics use case those screens inject (AnalyticsModuleBuilder).
 */
val signUpEmailModule = module {
    viewModel { params -> AuthorizeEmailViewModel(params.get(), params.get()) }
    single { AuthorizeEmailUseCase(get()) }
    single { AuthorizeEmailService(get()) }
    factory { GetTermsUrlUseCase() }
    factory<AuthorizeEmailRepository>(definition = AuthorizeEmailRepositoryFactory("client_id"))

    AnalyticsModuleBuilder(this)

    // The lock that every app.platform.lifecycle.BaseFragment screen shares with its activity
    // (com/renterio/app/LoginLockViewModelFactory.kt), and the lock timestamps it reads.
    viewModel { AppLoginLockViewModel() }
    single { LockApplicationUtil(get()) }

    // Check e-mail: the magic link's code for tokens, then the config and the user
    // (loginModule's token definitions, com/renterio/app/Modules.3.kt userModule,
    // com/renterio/app/PushIterableUtilSingle.kt).
    viewModel { CheckEmailViewModel() }
    viewModel { MailNotReceivedViewModel() }
    single { IssueTokenUseCase(get()) }
    single { IssueTokenService(get()) }
    factory<IssueTokenRepository>(definition = IssueTokenRepositoryFactory("client_id"))
    factory { GetConfigUseCase(get(), get(), get()) }
    factory { GetFeaturesUseCase(get()) }
    single { IterableUtil(androidApplication(), getProperty("iterable_api_production_key"), "com.example.app") }

    viewModel { UserDetailsViewModel() }
    single { GetUserUseCase(get()) }
    single { UserUpdateUseCase(get<UserRepository>()) }
    single { UserService(get()) }
    // The older generation's user database; the newer one (userDataModule) holds the "user-db" file.
    single {
        Room.databaseBuilder(androidApplication(), UserDetailsDatabase::class.java, "user-details-db")
            .addMigrations(MIGRATION_1_2)
            .build()
    }
    single { get<UserDetailsDatabase>().userDao() }
    single { UserRemoteDataStore(get()) }
    single { UserCacheDataStore(get()) }
    factory { UserRemoteData(get()) }
    single { UserDataStoreFactory(get(), get()) }
    factory<UserRepository> { UserRepository.UserRepositoryImplementation(get()) }
    // The log-out clears the user (LoginDetailsViewModel).
    factory(definition = deleteUserUseCaseDefinition)
    single { Intercom.client() }
    factory { RegisterIntercomUserUseCase(get()) }

    // About you: the new user's names, date of birth and address (loginModule's sign-up details).
    viewModel(definition = SignupDetailsViewModelDefinition)
    // Its nationality picker, from the nationalities list in res/raw.
    viewModel(definition = NationalitiesViewModelDefinition)
    single { NationalitiesUseCase(get()) }
    factory<NationalitiesRepository> { NationalitiesRepository.NationalitiesRetrieval() }

    // Create and enter a PIN (loginModule's PIN view model: the upsell flag the screens pass).
    viewModel { params -> PinViewModel(shouldShowUpsell = params.get()) }
}
