/*
 * Callback routed by index that carries the onboarding load through its stages. Index 1 receives
 * the load result and reroutes success to index 0 and failure to index 2. Index 0 collects the
 * first step for the loaded onboarding id through FirstOnBoardingStepCollector. Index 2 reports
 * the error and clears loading, and any other index only reports the error.
 */
package com.renterio.investments.onBoarding.ui

import androidx.lifecycle.viewModelScope
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.feature.investments.onboarding.domain.model.OnBoarding
import com.renterio.feature.investments.onboarding.domain.useCase.OnBoardingNationalityUseCase
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ViewModelCallback(private val viewModel: SplashViewModel, private val index: Int) :
    (Any) -> Unit {
    override fun invoke(value: Any) {
        when (index) {
            0 -> {
                val onBoardingId = (value as OnBoarding).id
                // Collection runs in viewModelScope, so it stops when the view model is cleared.
                viewModel.viewModelScope.launch {
                    viewModel.getOnBoardingStepUseCase.invoke(
                        OnBoardingNationalityUseCase.OnBoardingIdParams(
                            onBoardingId
                        )
                    )
                        .collect(
                            FirstOnBoardingStepCollector(
                                viewModel,
                                onBoardingId
                            )
                        )
                }
            }

            1 -> {
                val result = value as Either<Failure, OnBoarding>
                result.onRight(ViewModelCallback(viewModel, 0))
                result.onLeft(ViewModelCallback(viewModel, 2))
            }

            2 -> {
                viewModel.updateEffect(SplashEffect.ErrorEffect.MessageError((value as Failure).errorMessageOrNull))
                // Resetting state clears the isLoading flag set by the click handler.
                viewModel.state.update { State() }
            }

            else -> {
                // Unlike index 2, this branch leaves the state unchanged.
                viewModel.updateEffect(SplashEffect.ErrorEffect.MessageError((value as Failure).errorMessageOrNull))
            }
        }

    }
}
