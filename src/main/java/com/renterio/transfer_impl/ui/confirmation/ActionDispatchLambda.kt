/*
 * Turns untyped callback values into confirmation-screen UI actions, with the variant choosing the
 * cast and the action sent to onAction.
 */
package com.renterio.transfer_impl.ui.confirmation

import com.renterio.transfer_impl.ui.confirmation.models.ConfirmationView
import com.solnoza.payments.ui.screens.processor.ProcessorResult

class ActionDispatchLambda(
    val onAction: (ConfirmationView.UIAction) -> Unit,
    val variant: Int,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        // Variant 0 expects a Boolean and variant 1 a ProcessorResult.Successful. Any other
        // variant treats the value as ProcessorResult.Failure, so a mismatched value throws
        // ClassCastException before onAction runs.
        when (variant) {
            0 -> {
                val checked = value as Boolean
                onAction(ConfirmationView.UIAction.OnFullWithdrawChecked(checked))
            }

            1 -> {
                val result = value as ProcessorResult.Successful
                onAction(ConfirmationView.UIAction.OnInstantDepositAuthorized(result.step))
            }

            else -> {
                val result = value as ProcessorResult.Failure
                onAction(ConfirmationView.UIAction.OnInstantDepositFailed(result.reason))
            }
        }
    }
}
