package com.renterio.app.features.intro

import abtest.flags.AbTestFlagResolver
import app.abtest.AbTestGate
import app.abtest.RepositoryWrapper
import app.nationalities.repository.CountryRepository
import app.nationality.CountryListFetcher
import app.navigation.api.AuthorizeSignupTarget
import app.navigation.api.EmailStore
import app.navigation.api.LoginTarget
import app.navigation.api.QuareNorViewModel
import app.navigation.links.AuthorizeSignupTrueLink
import app.navigation.links.LoginDeepLink
import app.navigation.links.SignupDeepLink
import app.network.ApiClientFactory
import com.renterio.nationalities.data.repository.CountryListNetworkRequest
import com.renterio.quarenor.ui.viewmodel.IntroViewModel
import datasource.NationalitiesDataSource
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
}
