/*
 * Applies observed values to the fragment: an Amount is formatted into the amount text field, and
 * view-model events become NavController calls. The caseIndex decides which kind of value is
 * expected.
 */
package com.renterio.savers_impl.ui.payday.own_amount

import androidx.navigation.fragment.findNavController
import com.renterio.utilities.Amount
import formatting.AmountFormatter

// Observer body: case 0 shows the entered amount, otherwise handles navigation events.
internal class PayDayOwnAmountConsumer(
    private val fragment: PayDayEnterOwnAmountFragment,
    private val caseIndex: Int
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        when (caseIndex) {
            0 -> {
                // The unchecked cast throws ClassCastException if this instance observes a source
                // that emits something other than an Amount.
                val amount = value as Amount
                fragment.binding.amountText.setText(AmountFormatter.format(amount.amount))
            }
            else -> when (val event = value as PayDayEnterOwnAmountEvent) {
                is PayDayEnterOwnAmountEvent.NavigateUp -> {
                    fragment.findNavController().navigateUp()
                }
                is PayDayEnterOwnAmountEvent.ContinuePressed -> {
                    val navigationDetails = event.navigationDetails
                    // The directions object supplies the action ID and a Bundle that passes the
                    // confirmation details on.
                    fragment.findNavController().navigate(
                        PayDayEnterOwnAmountFragmentDirections.Navigate(
                            navigationDetails
                        )
                    )
                }
            }
        }
        // Unit is returned only to satisfy the (Any?) -> Any signature.
        return Unit
    }
}
