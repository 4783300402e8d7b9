/*
 * Supplies values to the card pocket fragment by index: 0 builds a DataChangedListener with 1 as
 * its second argument, while any other index packs five navigation arguments into Koin parameters
 * in this fixed order.
 */
package com.renterio.card.ui.fragments

import org.koin.core.parameter.parametersOf

internal class CardPocketSupplier(val fragment: CardPocketFragment, val index: Int) : () -> Any {
    override fun invoke(): Any {
        when (index) {
            0 -> {
                return DataChangedListener(fragment, 1)
            }
            else -> {
                return parametersOf(
                    fragment.navArgs.cardId,
                    fragment.navArgs.cardAccountId,
                    fragment.navArgs.status,
                    fragment.navArgs.availableBalance,
                    fragment.navArgs.inactiveCardId
                )
            }
        }
    }
}
