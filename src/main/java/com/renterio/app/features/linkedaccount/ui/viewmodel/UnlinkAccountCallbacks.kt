/*
 * Maps the Either from an unlink request onto the UnlinkAccountViewModel status. Selector 0 passes
 * new instances to onRight with selector 1, which sets SUCCESS, and to onLeft with selector 2,
 * which sets FAILURE.
 */
package com.renterio.app.features.linkedaccount.ui.viewmodel

import com.renterio.app.features.linkedaccount.ui.model.Status
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight

// One callback class for several view model callbacks, chosen by selector.
internal class UnlinkAccountCallbacks(
    private val viewModel: UnlinkAccountViewModel,
    private val selector: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (selector) {
            0 -> {
                val either = value as Either<*, *>
                either.onRight(UnlinkAccountCallbacks(viewModel, 1))
                either.onLeft(UnlinkAccountCallbacks(viewModel, 2))
            }
            1 -> viewModel.status.value = Status.SUCCESS()
            else -> {
                // Other selectors require a Failure value; a Failure.Error passes its message on,
                // and any other failure yields FAILURE() without one.
                val failure = value as Failure
                if (failure is Failure.Error) {
                    viewModel.status.value = Status.FAILURE(failure.message)
                } else {
                    viewModel.status.value = Status.FAILURE()
                }
            }
        }
    }
}
