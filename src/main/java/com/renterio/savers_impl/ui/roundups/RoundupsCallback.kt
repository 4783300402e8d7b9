/*
 * Routes the result of a round-ups update back into the view model by splitting an Either into
 * failure and success branches, each handled by a new callback with a fixed id.
 */
package com.renterio.savers_impl.ui.roundups

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.savers.domain.models.SavingRule

// id 0 handles an update result, 1 its failure, any other its updated saving rule
class RoundupsCallback(
    val viewModel: RoundUpsViewModel,
    val id: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (id) {
            0 -> {
                val useCase = value as Either<*, *>
                useCase.onLeft(RoundupsCallback(viewModel, 1))
                useCase.onRight(RoundupsCallback(viewModel, 2))
            }
            1 -> {
                val failure = value as Failure
                val message = failure.errorMessageOrNull
                // A null message still emits the error event; the fragment shows a toast only when
                // the message is non-null.
                viewModel.events.value = RoundupsEvent.PoundupsError(message)
            }
            else -> {
                val savingRule = value as SavingRule
                viewModel.applySavingRule(savingRule)
            }
        }
    }
}
