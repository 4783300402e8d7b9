package app.di.modules

import com.renterio.rest.utils.BaseNetworkRequest
import onboarding.mapper.OnboardingStepMapper

/**
 * Extends BaseNetworkRequest; the caller supplies both the API and the step mapper.
 */
class OnBoardingRemoteSource(
    private val onBoardingApi: OnBoardingApi,
    private val onboardingStepRawMapper: OnboardingStepMapper
): BaseNetworkRequest()
