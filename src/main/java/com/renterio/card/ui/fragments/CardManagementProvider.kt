package com.renterio.card.ui.fragments

import org.koin.core.parameter.parametersOf

/**
 * Supplies values for the card management screen: [kind] 0 builds the values
 * from the navigation arguments, any other value creates a [DataChangedListener].
 */
class CardManagementProvider(
    private val fragment: CardManagementFragment,
    private val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        val fragment = this.fragment
        when (kind) {
            0 -> {
                // The array order cardId, status, last4Digits is what the formatter receives;
                // reordering changes the output.
                val values = arrayOfNulls<Any>(3)
                val navArgs = fragment.navArgs
                val argsForCardId = navArgs.value
                val argsForStatus = navArgs.value
                val argsForLast4 = navArgs.value
                values[0] = argsForCardId.cardId
                values[1] = argsForStatus.status
                values[2] = argsForLast4.last4Digits
                return parametersOf(*values)
            }
            else -> {
                // Each call builds a new DataChangedListener; none is cached.
                return DataChangedListener(fragment, 0)
            }
        }
    }
}
