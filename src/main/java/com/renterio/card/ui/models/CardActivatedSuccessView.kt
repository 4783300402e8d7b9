/*
 * Lists where to go after activation succeeds: back, Splitter, or a deposit screen for one
 * account.
 */
package com.renterio.card.ui.models

object CardActivatedSuccessView {
    sealed class Navigate {
        object Back : Navigate()
        object Splitter : Navigate()
        data class ToMakeDeposit(
            val accountId: String
        ) : Navigate()
    }
}
