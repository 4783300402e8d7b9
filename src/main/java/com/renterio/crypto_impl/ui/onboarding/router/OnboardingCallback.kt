/*
 * Handles the outcome of loading an onboarding. On success it stores the id on the view model and
 * then launches fetchOnboardingStep. On failure it sets the success result.
 */
package com.renterio.crypto_impl.ui.onboarding.router

import androidx.lifecycle.viewModelScope
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.feature.investments.onboarding.domain.model.OnBoarding
import kotlinx.coroutines.launch

internal class OnboardingCallback(
    private val viewModel: RouterViewModel
) : Function1<Either<Failure, OnBoarding>, Unit> {

    override fun invoke(result: Either<Failure, OnBoarding>) {

        result.onRight { onBoarding ->

            viewModel.onboardingId = onBoarding.id

            viewModel.viewModelScope.launch(
                block = fetchOnboardingStep(viewModel)
            )
        }

        result.onLeft {
            viewModel.state.value =
                OnboardingRoute.OnboardingRouteResult.OnboardingRouteResultSuccess.INSTANCE
        }
    }
}
