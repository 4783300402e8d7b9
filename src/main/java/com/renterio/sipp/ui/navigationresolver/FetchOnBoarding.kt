/*
 * Works out where the SIPP onboarding flow should begin. It asks the onboarding use case for the
 * SIPP account's onboarding and, on success, passes its id to fetchOnBoardingStep, which emits the
 * step destination. On failure it emits straight onto navigationEvents: a not-found error gives an
 * onboarding destination at the splash step, and any other failure gives Completed.Failed.
 */
package com.renterio.sipp.ui.navigationresolver

import androidx.lifecycle.viewModelScope
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.feature.investments.onboarding.domain.model.OnBoardingAccountType
import com.renterio.feature.investments.onboarding.domain.useCase.GetOnBoardingUseCase
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.sipp.domain.models.SippSplashStep
import kotlinx.coroutines.launch
import java.net.HttpURLConnection

internal fun NavigationResolverViewModel.fetchOnBoarding() {
    viewModelScope.launch {
        getOnBoardingIdUseCase
            .invoke(
                params = GetOnBoardingUseCase.Params(
                    accountType = OnBoardingAccountType.SIPP
                ),
                scope = viewModelScope,
                onResult = { result ->
                    result.onRight { onBoarding ->
                        val onBoardingId = onBoarding.id
                        // fetchOnBoardingStep launches its own coroutine, so this callback returns
                        // before the step destination is emitted.
                        fetchOnBoardingStep(onBoardingId)
                    }
                    result.onLeft { failure ->
                        // A 404 means there is no onboarding yet, so it starts at the splash step
                        if (failure is Failure.Error && failure.status == HttpURLConnection.HTTP_NOT_FOUND) {
                            // The id is left empty because a not-found result carries no
                            // onboarding to read it from.
                            navigationEvents.emitInScope(
                                scope = viewModelScope,
                                value = NavigationResolverDestination.InProgress.OnBoarding(
                                    onBoardingId = "",
                                    onBoardingStep = SippSplashStep
                                )
                            )
                        } else {
                            // Any other Left, including a Failure.Error with another status, ends
                            // resolution as failed.
                            navigationEvents.emitInScope(
                                scope = viewModelScope,
                                value = NavigationResolverDestination.Completed.Failed
                            )
                        }
                    }
                }
            )
    }
}
