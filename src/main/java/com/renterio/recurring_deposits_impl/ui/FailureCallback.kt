/*
 * Wraps view model handlers as one function of an untyped value, with caseIndex choosing the
 * handler.
 */
package com.renterio.recurring_deposits_impl.ui

import com.renterio.core.Failure

class FailureCallback(
    val viewModel: SetupSolsaTiaViewModel,
    val caseIndex: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        // Cases 0 and 1 cast the value to Unit or Failure, so a value of another type throws
        // ClassCastException.
        return when (caseIndex) {
            0 -> `SetupSolsaTiaViewModel$cancelSolsaTia$1$2`.onCancelSuccess(viewModel, value as Unit)
            1 -> `SetupSolsaTiaViewModel$cancelSolsaTia$1$2`.onCancelFailure(viewModel, value as Failure)
            else -> {
                // Any other index ignores the value and gives eventChannel a ShowErrorToast
                // carrying the order setup error string, then returns Unit.
                viewModel.eventChannel.i(
                    SetupEffect.ShowErrorToast(
                        app.resources2.R.string.recurringDeposit_orderSetupError
                    )
                )
                Unit
            }
        }
    }
}
