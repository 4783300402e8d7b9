/*
 * Routes one callback to a behaviour picked by kind, with receiver and value cast to the types
 * that kind expects. Kind 1 splits an Either into new handlers on the same view model: a right
 * value goes to kind 0, which asks for that onboarding's first step, and a left value goes to kind
 * 2. Kinds 2 and 3 report a Failure as an error effect. Any other kind passes a FundAccountType to
 * the fragment's view model.
 */
package com.renterio.funds.onboarding.ui.confirmportfolio

import androidx.lifecycle.viewModelScope
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.feature.investments.onboarding.domain.model.OnBoarding
import com.renterio.funds_api.ui.FundAccountType
import com.renterio.platform.lifecycle.sendInScope
import kotlinx.coroutines.flow.update

/**
 * Shared callback whose behaviour is selected by [kind]; [receiver] is the view model,
 * or the fragment for the account type selection.
 */
class ConfirmYourPortfolioHandler(
    val receiver: Any,
    val kind: Int
) : (Any?) -> Unit {

    /**
     * The casts are unchecked, so a value or receiver of the wrong type for the kind throws
     * ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val onboarding = value as OnBoarding
                val viewModel = receiver as ConfirmYourPortfolioViewModel
                viewModel.getFirstOnBoardingStep(onboarding.id)
            }
            1 -> {
                val useCaseResult = value as Either<*, *>
                val viewModel = receiver as ConfirmYourPortfolioViewModel
                useCaseResult.onRight(ConfirmYourPortfolioHandler(viewModel, 0))
                useCaseResult.onLeft(ConfirmYourPortfolioHandler(viewModel, 2))
            }
            2 -> {
                val failure = value as Failure
                val viewModel = receiver as ConfirmYourPortfolioViewModel
                viewModel.eventChannel.sendInScope(
                    viewModel.viewModelScope,
                    ConfirmPortfolioEffect.MessageError(failure.errorMessageOrNull)
                )
                // Only kind 2 clears isLoading after sending the error; kind 3 sends the same
                // message and leaves state unchanged.
                viewModel.mutableState.update { s -> s.copy(isLoading = false) }
            }
            3 -> {
                val failure = value as Failure
                val viewModel = receiver as ConfirmYourPortfolioViewModel
                viewModel.eventChannel.sendInScope(
                    viewModel.viewModelScope,
                    ConfirmPortfolioEffect.MessageError(failure.errorMessageOrNull)
                )
            }
            else -> {
                (receiver as ConfirmYourPortfolioFragment).viewModel.clickAccountType(value as FundAccountType)
            }
        }
    }
}
