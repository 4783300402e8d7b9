package com.renterio.home.ui.home.wealth_breakdown

import com.renterio.utilities.Amount

/**
 * A sealed interface representing different types of items in the Wealth Breakdown list or grid.
 * This interface provides a common contract (`type`) for all items, allowing them to be told apart.
 */
sealed interface WealthBreakdownItem {
    val type: ItemType

    sealed interface ItemType {
        data object InvestmentsType : ItemType
        data object PensionsType : ItemType
        data object SavingsType : ItemType
        data object CryptoType : ItemType
        /**
         * Card is the only type carrying data, so two Card types are equal only when their
         * statuses are equal.
         */
        data class CardType(val status: WealthBreakdownView.CardStatus) : ItemType
    }

    /**
     * Empty, Hidden and Active share type and title; only Active has a balance.
     */
    data class EmptyItem(
        override val type: ItemType,
        val title: String,
    ) : WealthBreakdownItem

    data class HiddenItem(
        override val type: ItemType,
        val title: String,
    ) : WealthBreakdownItem

    data class ActiveItem(
        override val type: ItemType,
        val title: String,
        val balance: Amount,
    ) : WealthBreakdownItem
}
