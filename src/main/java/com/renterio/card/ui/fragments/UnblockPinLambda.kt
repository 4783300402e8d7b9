/*
 * Serves UnblockPinFragment's zero-argument lambdas by index: 0 returns the masked card id from
 * the nav args, and other indexes call unblockPin and return Unit.
 */
package com.renterio.card.ui.fragments

import cardformat.maskCardId

internal class UnblockPinLambda(private val fragment: UnblockPinFragment, private val index: Int) :
    Function0<Any> {
    override fun invoke(): Any {
        when (index) {
            0 ->
                return fragment.navArgs.value.cardId.maskCardId()
            else ->
                fragment.viewModel.unblockPin()
        }
        return Unit
    }
}
