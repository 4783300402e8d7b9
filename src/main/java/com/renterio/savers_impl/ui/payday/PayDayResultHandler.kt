/*
 * Turns an Either of Failure or SavingRule into a PayDayResult for the view model's resultEvents,
 * passed via i: a rule becomes its enabled state (the inverse of paused) and a failure becomes its
 * optional error message.
 */
package com.renterio.savers_impl.ui.payday

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.savers.domain.models.SavingRule

internal class PayDayResultHandler(
    private val viewModel: PayDayViewModel,
) : ((Either<Failure, SavingRule>) -> Unit) {

    override fun invoke(result: Either<Failure, SavingRule>) {
        result.onRight { rule ->
            viewModel.resultEvents.i(PayDayResult.PayDayStatus(!rule.paused))
        }
        result.onLeft { failure ->
            viewModel.resultEvents.i(PayDayResult.Error(failure.errorMessageOrNull))
        }
    }
}
