/*
 * Casts each emitted update result to Either and passes it to MoneyTalkResultHandler, 2 for the
 * success side and 3 for the failure side, then runs MARK_LOADING_STATE_IDLE through andThen.
 */
package com.renterio.investments.onBoarding.ui.step.moneyTalk

import com.renterio.core.Either
import com.renterio.core.andThen
import com.renterio.core.onLeft
import com.renterio.core.onRight
import kotlinx.coroutines.flow.FlowCollector

internal class MoneyTalkStepCollector<T>(
    private val viewModel: MoneyTalkViewModel,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val result = value as Either<*, *>

        result.onRight(MoneyTalkResultHandler(viewModel, 2))
        result.onLeft(MoneyTalkResultHandler(viewModel, 3))
        result.andThen(MoneyTalkCallback.MARK_LOADING_STATE_IDLE(viewModel))
    }
}
