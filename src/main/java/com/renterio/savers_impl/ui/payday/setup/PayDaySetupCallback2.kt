/*
 * Selector-driven fragment callback: 0 posts BackEvent, and any other value returns the nav args'
 * savingRuleId passed through StringFormatter.format.
 */
package com.renterio.savers_impl.ui.payday.setup

import formatting.StringFormatter

internal class PayDaySetupCallback2(
    private val f: PayDaySetupFragment,
    private val selector: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (selector) {
            0 -> {
                f.viewModel.navigateEvents.postValue(PayDaySetupEvent.BackEvent)
                // Unit is returned only because invoke must yield Any.
                Unit
            }
            else -> StringFormatter.format(f.navArgs.savingRuleId)
        }
    }
}
