/*
 * The card states the breakdown's card tile can show.
 */
package com.renterio.home.ui.home.wealth_breakdown

object WealthBreakdownView {
    enum class CardStatus {
        ACTIVE,
        DELIVERY,
        FROZEN,
        CANCELLED,
        CANCELLED_ZERO_BALANCE,
        EMPTY
    }
}
