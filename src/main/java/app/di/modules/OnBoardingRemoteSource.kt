package app.di.modules

import com.renterio.rest.utils.BaseNetworkRequest
import onboarding.mapper.OnboardingStepMapper

/**
 * Extends BaseNetworkRequest; the caller supplies both the API and the step mapper, which the
 * repository reads.
 */
class OnBoardingRemoteSource(
    val onboardingApi: OnBoardingApi,
    val onboardingMapper: OnboardingStepMapper
): BaseNetworkRequest()
