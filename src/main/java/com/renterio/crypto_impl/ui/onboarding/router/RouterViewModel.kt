/*
 * Decides where crypto onboarding goes next. After OnboardingCallback stores the onboarding id,
 * fetchOnboardingStep collects step results, and each one passes through handleResult. That call
 * either maps the step to a navigation event or sets a final route state. KYC steps are checked
 * through the polling KYC status use case with KycStatusCallback, whose verified branch runs
 * updateKycStep and loops back into handleResult. Screens watch state for the end outcome and
 * navigation for screen changes.
 */
package com.renterio.crypto_impl.ui.onboarding.router

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.compliance.domain.models.KycFeatureType
import com.renterio.compliance.domain.usecase.PollingKycStatusUseCase
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.crypto.domain.models.CryptoAboutYouStep
import com.renterio.crypto.domain.models.CryptoAmlQuestionsStep
import com.renterio.crypto.domain.models.CryptoKycStep
import com.renterio.crypto.domain.models.CryptoLegalStuffStep
import com.renterio.crypto.domain.models.CryptoStatus
import com.renterio.feature.investments.onboarding.domain.model.UnknownStepException
import com.renterio.feature.investments.onboarding.domain.model.step.Completed
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.renterio.feature.investments.onboarding.domain.useCase.GetOnBoardingByVariationUseCase
import com.renterio.feature.investments.onboarding.domain.useCase.OnBoardingNationalityUseCase
import com.renterio.platform.lifecycle.sendInScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import app.onboarding2.OnBoardingRepository

class RouterViewModel(
    val status: CryptoStatus,
    val instructions: RouterInstructions?,
    val getOnBoardingByVariation: GetOnBoardingByVariationUseCase,
    val getOnBoardingStepUseCase: OnBoardingNationalityUseCase,
    private val getKycStatusUseCase: PollingKycStatusUseCase,
    val onboardingRepository: OnBoardingRepository,
) : ViewModel() {

    /**
     * Reading this before OnboardingCallback assigns it throws
     * UninitializedPropertyAccessException, and navigateToStep and both top-level functions below
     * read it.
     */
    lateinit var onboardingId: String

    /**
     * Starts at OnboardingRouteNone, and the callbacks and handleResult replace it with a success
     * or failure result.
     */
    val state = MutableStateFlow<OnboardingRoute>(OnboardingRoute.OnboardingRouteNone.INSTANCE)

    /**
     * Channel() with no capacity is a rendezvous channel, so each send waits until a collector
     * takes the event.
     */
    val navigation = Channel<RouterEvent>()

    internal fun handleResult(result: Either<Failure, OnBoardingStep>) {
        when (result) {
            is Either.Right -> navigateToStep(result.value)
            is Either.Left -> {
                // Only a failure the nationality checker recognizes yields the failure result, and
                // every other failure still counts as success.
                if (OnBoardingNationalityUseCase.NationalityFailureChecker.isNationalityNotAllowed(result.value)) {
                    state.value = OnboardingRoute.OnboardingRouteResult.OnboardingRouteResultFailure.INSTANCE
                } else {
                    state.value = OnboardingRoute.OnboardingRouteResult.OnboardingRouteResultSuccess.INSTANCE
                }
            }
        }
    }

    fun navigateToStep(step: OnBoardingStep) {
        // Any step type not matched below reaches the else branch and throws UnknownStepException.
        when (step) {
            is CryptoAboutYouStep -> {
                navigation.sendInScope(
                    scope = viewModelScope,
                    RouterEvent.NavigationEvent.ToAboutYou(
                        onboardingId = onboardingId,
                        step = step
                    )
                )
            }
            is CryptoAmlQuestionsStep -> {
                navigation.sendInScope(
                    scope = viewModelScope,
                    RouterEvent.NavigationEvent.ToAmlQuestions(
                        onboardingId = onboardingId,
                        step = step
                    )
                )
            }
            is CryptoLegalStuffStep -> {
                navigation.sendInScope(
                    scope = viewModelScope, RouterEvent.NavigationEvent.ToTermsAndConditions(
                        onboardingId = onboardingId, step = step
                    )
                )
            }
            is CryptoKycStep -> {
                // The status arrives in KycStatusCallback, which keeps a reference to this view
                // model and the current step.
                getKycStatusUseCase(
                    PollingKycStatusUseCase.Params(
                        KycFeatureType.CRYPTO
                    ),
                    viewModelScope,
                    onResult = KycStatusCallback(this, step)
                )
            }
            is Completed -> {
                navigation.sendInScope(
                    scope = viewModelScope,
                    RouterEvent.NavigationEvent.OnboardingDone
                )
            }
            else -> throw UnknownStepException
        }
    }
}


/**
 * Returns the block instead of running it, so callers decide the scope and launch it in
 * viewModelScope. Every emitted result is handled in the order it arrives.
 */
internal fun fetchOnboardingStep(
    viewModel: RouterViewModel
): (suspend CoroutineScope.() -> Unit) = {
    viewModel.getOnBoardingStepUseCase(OnBoardingNationalityUseCase.OnBoardingIdParams(viewModel.onboardingId))
        .collect { result -> viewModel.handleResult(result) }
}

/**
 * Saves a copy with isVerified set to true and leaves the passed step unchanged. Each emitted
 * result then goes through handleResult to pick the next step.
 */
internal fun updateKycStep(
    viewModel: RouterViewModel,
    step: CryptoKycStep
): (suspend CoroutineScope.() -> Unit) = {
    viewModel.onboardingRepository
        .saveStep(viewModel.onboardingId, step.copy(isVerified = true))
        .collect { result -> viewModel.handleResult(result) }
}
