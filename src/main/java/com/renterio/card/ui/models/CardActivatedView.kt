/*
 * Defines one navigation target: PIN reveal for a card, which shows success unless told otherwise.
 */
package com.renterio.card.ui.models

object CardActivatedView {
    sealed class Navigate {
        data class ToPinReveal(
            val cardId: String,
            val shouldShowSuccess: Boolean = true
        ) : Navigate()
    }
}
