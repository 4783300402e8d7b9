/*
 * Turns the Either from a reinstate-direct-debit request into one ReinstateDirectDebitViewActions
 * value. Selector 0 splits the Either by handing new instances with selector 1 to onRight and
 * selector 2 to onLeft, so each side reuses this same class.
 */
package com.renterio.app.features.linkedaccount.ui.viewmodel

import com.renterio.app.features.linkedaccount.ui.model.ReinstateDirectDebitViewActions
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight

// One callback class for several view model callbacks, chosen by selector.
internal class ReinstateDirectDebitCallbacks(
    private val viewModel: ReinstateDirectDebitViewModel,
    private val selector: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (selector) {
            0 -> {
                val either = value as Either<*, *>
                either.onRight(ReinstateDirectDebitCallbacks(viewModel, 1))
                either.onLeft(ReinstateDirectDebitCallbacks(viewModel, 2))
            }
            1 -> viewModel.actions.value = ReinstateDirectDebitViewActions.SUCCESS()
            else -> {
                // Any selector other than 0 and 1 expects a Failure and throws ClassCastException
                // for anything else. Only Failure.Error supplies a message; other failures give
                // FAILURE() with no arguments.
                val failure = value as Failure
                if (failure is Failure.Error) {
                    viewModel.actions.value = ReinstateDirectDebitViewActions.FAILURE(failure.message)
                } else {
                    viewModel.actions.value = ReinstateDirectDebitViewActions.FAILURE()
                }
            }
        }
    }
}
