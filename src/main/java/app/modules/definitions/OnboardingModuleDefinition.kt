/*
 * Builds Koin modules for networking, onboarding and compliance, with caller-supplied values
 * captured into each definition. The network module creates its configuration and two client
 * factories once each, reading URLs and the client id from stored preferences when first
 * requested. The onboarding module chains a remote source, a repository and several use cases,
 * resolving each dependency under the qualifier built from the given name. The compliance module
 * creates a new repository on every request.
 */
package app.modules.definitions

import app.di.modules.OnBoardingRemoteSource
import app.network.ApiClientFactory
import app.network.ApiConfiguration
import app.network.NoRetryApiClientFactory
import app.onboarding2.OnboardingStepMapper
import com.renterio.compliance.data.ComplianceRepositoryImplementation
import com.renterio.feature.investments.onboarding.data.OnboardingRepositoryImpl
import com.renterio.feature.investments.onboarding.domain.useCase.GetOnBoardingByVariationUseCase
import com.renterio.feature.investments.onboarding.domain.useCase.GetOnBoardingUseCase
import com.renterio.feature.investments.onboarding.domain.useCase.InitiateOnBoardingUseCase
import com.renterio.feature.investments.onboarding.domain.useCase.OnBoardingNationalityUseCase
import com.renterio.feature.investments.onboarding.domain.useCase.StepUpdateUseCase
import com.renterio.feature.investments.onboarding.domain.useCase.UpdateOnBoardingStepUseCase
import com.renterio.sharedprefs.SharedPrefsAccess
import org.koin.android.ext.koin.androidApplication
import org.koin.core.qualifier.named
import org.koin.dsl.module

fun networkModule(
    acceptLanguage: String,
    versionName: String = "2.196.0",
    grantTypeKey: String = "refresh_grant_type",
) = module {
    // Preferences are read only once, when this singleton is first resolved, so later URL changes
    // are not seen by the cached configuration.
    single {
        val sharedPrefs = get<SharedPrefsAccess>()
        ApiConfiguration(
            authApiUrl = sharedPrefs.getPreferences().authUrl,
            apiUrl = sharedPrefs.getPreferences().apiUrl,
            versionName = versionName,
            acceptLanguage = acceptLanguage,
        )
    }
    // The grant type is looked up as a Koin property under grantTypeKey, so that property must be
    // registered before this singleton is first created.
    single {
        val immutableInfo = get<SharedPrefsAccess>().getPreferences()
        ApiClientFactory(
            get(),
            androidApplication(),
            immutableInfo.clientId,
            getProperty(grantTypeKey),
            get(),
            get(),
        )
    }
    // This takes the same arguments as the previous definition and differs only in which factory
    // class it builds.
    single {
        val immutableInfo = get<SharedPrefsAccess>().getPreferences()
        NoRetryApiClientFactory(
            get(),
            androidApplication(),
            immutableInfo.clientId,
            getProperty(grantTypeKey),
            get(),
            get(),
        )
    }
}

/**
 * Each definition here is a factory, so every injection gets a new instance. Its own dependencies
 * are always requested under named(name), which means matching qualified definitions must be
 * registered for that name.
 */
fun onboardingModule(name: String, rawMapper: OnboardingStepMapper) = module {
    factory {
        OnBoardingRemoteSource(
            get(named(name)),
            rawMapper,
        )
    }

    factory {
        OnboardingRepositoryImpl(
            remote = get(named(name)),
        )
    }
    factory {
        GetOnBoardingUseCase(
            repository = get(
                named(name)
            )
        )

    }
    factory { InitiateOnBoardingUseCase(repository = get(named(name))) }
    factory {
        UpdateOnBoardingStepUseCase(repository = get(named(name)))
    }
    factory {
        StepUpdateUseCase(repository = get(named(name)))
    }
    factory { OnBoardingNationalityUseCase(repository = get(named(name))) }
    factory {
        GetOnBoardingByVariationUseCase(
            repository = get(
                named(name)
            ),
        )

    }
}


/**
 * Only applicationId is fixed here; the other three constructor arguments are resolved by type on
 * each request.
 */
fun complianceModule(
    applicationId: String = "com.example.app",
) = module {
    factory {
        ComplianceRepositoryImplementation(
            applicationId, get(), get(), get()
        )
    }
}
