/*
 * Turns one result value into an action on MoneyTalkViewModel2, choosing by caseIndex and casting
 * the value to the type that case expects, so a value of the wrong type throws ClassCastException.
 * MoneyTalkViewModel2 builds it with 2 for the use case's success values and 3 for its failures.
 */
package com.renterio.investments.onBoarding.ui.step.moneyTalk

import com.renterio.core.Failure
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.renterio.investments.onBoarding.domain.model.step.MoneyTalkStep
import kotlinx.coroutines.flow.update

class MoneyTalkResultHandler(
    private val viewModel: MoneyTalkViewModel2,
    private val caseIndex: Int
) : (Any?) -> Unit {
    override fun invoke(onRight: Any?) {
        return when (caseIndex) {
            0 -> viewModel.updateStep(onRight as MoneyTalkStep)

            1 -> {
                // An empty list, or a null first element, becomes a MessageError with no text;
                // loading is cleared either way.
                viewModel.sendEvent((onRight as List<*>).firstOrNull() as MoneyTalkEvent.MoneyTalkEventNavigation?
                    ?: MoneyTalkEvent.MessageError())
                viewModel.state.update { it.copy(isLoading = false) }
            }

            2 -> viewModel.sendEvent(
                MoneyTalkEvent.NavigateToNextStep(
                    viewModel.onBoardingId,
                    onRight as OnBoardingStep
                )
            )

            else -> viewModel.sendEvent(
                MoneyTalkEvent.MessageError(
                    (onRight as Failure).errorMessageOrNull
                )
            )
        }
    }
}
