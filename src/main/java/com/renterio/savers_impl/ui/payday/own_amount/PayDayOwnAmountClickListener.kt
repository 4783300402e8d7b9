/*
 * Turns taps into view-model events. Index 0 packs the saving rule ID, payday choice and current
 * amount into confirmation details; any other index asks to navigate up.
 */
package com.renterio.savers_impl.ui.payday.own_amount

import android.view.View
import com.renterio.savers_impl.ui.payday.confirmation.PayDayConfirmationNavigationDetails

// Click handler shared by the continue button (case 0) and the back action.
internal class PayDayOwnAmountClickListener(
    private val fragment: PayDayEnterOwnAmountFragment,
    private val caseIndex: Int
) : View.OnClickListener {
    override fun onClick(view: View?) = when (caseIndex) {
        0 -> {
            // The amount is read when the tap happens, so the confirmation gets the value held at
            // that moment, not one captured when the listener was created.
            with(fragment.viewModel) {
                events.send(
                    PayDayEnterOwnAmountEvent.ContinuePressed(
                        PayDayConfirmationNavigationDetails(
                            navigationDetails.savingRuleID,
                            navigationDetails.payDayChoice,
                            amount
                        )
                    )
                )
            }
        }
        else -> fragment.viewModel.events.send(PayDayEnterOwnAmountEvent.NavigateUp)
    }
}
