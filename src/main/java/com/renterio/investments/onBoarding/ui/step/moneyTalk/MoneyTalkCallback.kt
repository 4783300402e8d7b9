/*
 * Zero-argument callbacks, each a function object returning R, that the step's classes pass around
 * in place of lambdas. One clears the loading flag in the view model state, one builds the view
 * model's parameters from the fragment's navigation arguments, and one sends the idle event.
 */
package com.renterio.investments.onBoarding.ui.step.moneyTalk

import kotlinx.coroutines.flow.update
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal sealed interface MoneyTalkCallback<R> : () -> R {

    class MARK_LOADING_STATE_IDLE(
        private val viewModel: MoneyTalkViewModel2,
    ) : MoneyTalkCallback<Unit> {
        override fun invoke() {
            // Undoes the isLoading = true set by SubmitClickListener; MoneyTalkStepCollector runs
            // this after handling each update result.
            viewModel.state.update { it.copy(isLoading = false) }
        }
    }

    // Parameters handed to the view model: the on-boarding id and the step from the navigation arguments
    class VIEW_MODEL_PARAMETERS(
        private val fragment: MoneyTalkFragment,
    ) : MoneyTalkCallback<ParametersHolder> {
        override fun invoke(): ParametersHolder = parametersOf(
            fragment.navArgs.onBoardingId,
            fragment.navArgs.stepDetails,
        )
    }

    class MONEY_TALK_NAV_IDLE(
        private val fragment: MoneyTalkFragment,
    ) : MoneyTalkCallback<Unit> {
        override fun invoke() {
            fragment.viewModel.sendEvent(MoneyTalkEvent.MoneyTalkEventIdle)
        }
    }
}
