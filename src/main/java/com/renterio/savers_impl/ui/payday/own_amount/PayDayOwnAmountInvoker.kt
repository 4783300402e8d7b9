package com.renterio.savers_impl.ui.payday.own_amount

import parameters.StringFormatter

// Shared body for the fragment's no-argument callbacks; caseIndex picks which one runs.
internal class PayDayOwnAmountInvoker(
    private val fragment: PayDayEnterOwnAmountFragment,
    private val caseIndex: Int
) : () -> Any {
    /**
     * Case 0 queues NavigateUp; any other index returns the formatted navigation details instead.
     */
    override fun invoke(): Any = when (caseIndex) {
        0 -> {
            fragment.viewModel.events.send(PayDayEnterOwnAmountEvent.NavigateUp)
        }
        else -> StringFormatter.format(fragment.navArgs.navigationDetails)
    }
}
