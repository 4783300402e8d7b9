package app.factories

import app.di.modules.OnBoardingApi
import app.di.modules.OnBoardingRemoteSource
import app.network.ApiClientFactory
import app.onboarding2.OnBoardingRepository
import com.renterio.feature.investments.onboarding.data.OnboardingRepositoryImpl
import com.renterio.feature.investments.onboarding.domain.useCase.GetOnBoardingByVariationUseCase
import com.renterio.feature.investments.onboarding.domain.useCase.GetOnBoardingUseCase
import com.renterio.feature.investments.onboarding.domain.useCase.OnBoardingNationalityUseCase
import com.renterio.feature.investments.onboarding.domain.useCase.UpdateOnBoardingStepUseCase
import com.squareup.moshi.JsonAdapter
import onboarding.mapper.OnboardingStepMapper
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The onboarding of one product (for example "sipp_onboarding"), each definition named by it: the
 * onboarding API, whose steps the given adapter factories read, its remote source with the product's
 * step mapper, the repository over it, and the use cases that the product's screens take under
 * that name.
 */
object ProviderFactory {
    fun create(name: String, adapterFactories: List<JsonAdapter.Factory>, stepMapper: OnboardingStepMapper): Module =
        module {
            val qualifier = named(name)
            factory<OnBoardingApi>(qualifier) {
                get<ApiClientFactory>().createApiRetrofit(adapterFactories).create(OnBoardingApi::class.java)
            }
            factory(qualifier) { OnBoardingRemoteSource(get(qualifier), stepMapper) }
            factory<OnBoardingRepository>(qualifier) { OnboardingRepositoryImpl(get(qualifier)) }
            factory(qualifier) { GetOnBoardingUseCase(get(qualifier)) }
            factory(qualifier) { GetOnBoardingByVariationUseCase(get(qualifier)) }
            factory(qualifier) { OnBoardingNationalityUseCase(get(qualifier)) }
            factory(qualifier) { UpdateOnBoardingStepUseCase(get(qualifier)) }
        }
}
