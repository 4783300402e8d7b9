/*
 * Builds the Koin dependency-injection modules for the app. Most top-level values wrap one
 * declaration function each, so their bindings live in those functions. The module values are
 * built when this file's top-level properties are initialized. networkModule and loginModule are
 * functions instead, so the caller passes a production flag that picks which set of configuration
 * key names the definitions receive. Nothing here creates instances: Koin builds them only when
 * they are requested from a started container that has loaded these modules.
 */
package com.renterio.app

import com.renterio.app.features.intro.viewmodels.SplashScreenViewModel
import com.renterio.app.features.login.repository.AuthorizeEmailRepository
import com.renterio.app.features.login.repository.IssueTokenRepository
import com.renterio.app.features.login.repository.NationalitiesRepository
import com.renterio.app.features.login.service.AuthorizeEmailService
import com.renterio.app.features.login.service.IssueTokenService
import com.renterio.app.features.login.usecase.AuthorizeEmailUseCase
import com.renterio.app.features.login.usecase.GetTermsUrlUseCase
import com.renterio.app.features.login.usecase.IssueTokenUseCase
import com.renterio.app.features.login.usecase.NationalitiesUseCase
import com.renterio.app.features.login.view.viewmodels.AuthorizeEmailViewModel
import com.renterio.app.features.login.view.viewmodels.CheckEmailViewModel
import com.renterio.app.features.login.view.viewmodels.LoginLockViewModel
import com.renterio.app.features.login.view.viewmodels.MailNotReceivedViewModel
import com.renterio.app.features.login.view.viewmodels.NationalitiesViewModel
import com.renterio.app.features.login.view.viewmodels.PinViewModel
import com.renterio.app.features.login.view.viewmodels.SignupDetailsViewModel
import com.renterio.app.features.login.view.viewmodels.UnlockFingerprintViewModel
import com.renterio.rest.NonRedirectsRestClient
import com.renterio.rest.RestClient
import com.renterio.rest.authenticator.service.RefreshTokenService
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Each wrapper value holds exactly what its declaration function registers, so a binding is added
 * or changed in that function, not here.
 */
val toolsModule = module {
    toolsModuleDeclaration()
}

val pushNotificationsModule = module {
    pushNotificationsModuleDeclaration()
}

val pushNotificationsModuleStaging = module {
    pushNotificationsModuleStagingDeclaration()
}

val analyticsModule = module {
    analyticsModuleDeclaration()
}

val userModule = module {
    userModuleDeclaration()
}

val sharedPrefsModule = module {
    sharedPrefsModuleDeclaration()
}

val fundingSourceModule = module {
    fundingSourceModuleDeclaration()
}

val homeModule = module {
    homeModuleDeclaration()
}

val regularsModule = module {
    regularsModuleDeclaration()
}

val depositwithdraw = module {
    depositwithdrawDeclaration()
}

val chatModule = module {
    chatModuleDeclaration()
}

val notificationsModule = module {
    notificationsModuleDeclaration()
}

val privacyModule = module {
    privacyModuleDeclaration()
}

val cashbackModule = module {
    cashbackModuleDeclaration()
}

val yourAccountModule = module {
    yourAccountModuleDeclaration()
}

val inviteModule = module {
    inviteModuleDeclaration()
}

val reviewsModule = module {
    reviewsModuleDeclaration()
}

val addressModule = module {
    addressModuleDeclaration()
}

val subscriptionModule = module {
    subscriptionModuleDeclaration()
}
val introModule = module {
    introModuleDeclaration()
}

val waitListModule = module {
    waitListModuleDeclaration()
}

/**
 * With production=false, the definitions receive "staging_auth_base_url", "staging_api_base_url"
 * and "staging_client_id" instead of the production names. acceptLanguage is passed unchanged to
 * both REST client definitions.
 */
fun networkModule(production: Boolean, acceptLanguage: String): Module {

    // These start as the production key names. They are vars only so the non-production branch
    // below can overwrite them before the module is built.
    var authBaseURLKey = "auth_base_url"
    var apiBaseURLKey = "api_base_url"
    var clientIDKey = "client_id"
    var refreshGrantTypeKey = "refresh_grant_type"

    if (!production) {
        authBaseURLKey = "staging_auth_base_url"
        apiBaseURLKey = "staging_api_base_url"
        clientIDKey = "staging_client_id"
        refreshGrantTypeKey = "refresh_grant_type"
    }

    // Because these are single declarations, every consumer in one Koin container shares the same
    // RestClient, NonRedirectsRestClient and RefreshTokenService instance.
    return module {
        single<RestClient>(definition = restClientDefinition(authBaseURLKey, apiBaseURLKey, clientIDKey, refreshGrantTypeKey, acceptLanguage))
        single<NonRedirectsRestClient>(definition = nonRedirectsRestClientDefinition(authBaseURLKey, apiBaseURLKey, clientIDKey, refreshGrantTypeKey, acceptLanguage))
        // refreshTokenServiceDefinition is a value rather than a call, so it gets neither the key
        // names nor acceptLanguage.
        single<RefreshTokenService>(definition = refreshTokenServiceDefinition)
    }
}

/**
 * Only the client id key depends on the build here. It reaches just the two repository definitions
 * that take it.
 */
fun loginModule(production: Boolean): Module {

    var clientIDKey = "client_id"
    if (!production) {
        clientIDKey = "staging_client_id"
    }

    return module {
        // viewModel declarations let Koin tie each screen's instance to its Android ViewModel
        // lifecycle, so it survives configuration changes instead of being shared app-wide.
        viewModel<LoginLockViewModel>(definition = loginLockViewModelDefinition)
        viewModel<SplashScreenViewModel>(definition = splashScreenViewModelDefinition)
        viewModel<AuthorizeEmailViewModel>(definition = authorizeEmailViewModelDefinition)
        viewModel<CheckEmailViewModel>(definition = checkEmailViewModelDefinition)
        viewModel<MailNotReceivedViewModel>(definition = mailNotReceivedViewModelDefinition)
        viewModel<NationalitiesViewModel>(definition = nationalitiesViewModelDefinition)
        viewModel<PinViewModel>(definition = pinViewModelDefinition)
        viewModel<SignupDetailsViewModel>(definition = signupDetailsViewModelDefinition)
        viewModel<UnlockFingerprintViewModel>(definition = unlockFingerprintViewModelDefinition)
        // Use cases and services are singletons, so state they hold lasts for the whole container.
        // Repositories and GetTermsUrlUseCase are factories, so each injection gets a new
        // instance.
        single<AuthorizeEmailUseCase>(definition = authorizeEmailUseCaseDefinition)
        single<AuthorizeEmailService>(definition = authorizeEmailServiceDefinition)
        factory<GetTermsUrlUseCase>(definition = getTermsUrlUseCaseDefinition)
        // authorizeEmailRepositoryDefinition and issueTokenRepositoryDefinition are called with
        // the selected key when the module is built. The nationalities repository definition takes
        // no key.
        factory<AuthorizeEmailRepository>(definition = authorizeEmailRepositoryDefinition(clientIDKey))
        single<IssueTokenUseCase>(definition = issueTokenUseCaseDefinition)
        single<IssueTokenService>(definition = issueTokenServiceDefinition)
        factory<IssueTokenRepository>(definition = issueTokenRepositoryDefinition(clientIDKey))
        single<NationalitiesUseCase>(definition = nationalitiesUseCaseDefinition)
        factory<NationalitiesRepository>(definition = nationalitiesRepositoryDefinition)
    }
}
