/*
 * Holds everything the save screen renders, from the balance through the pocket list and pocket
 * cards, plus two loading flags that both start true so a fresh state shows loading.
 */
package com.renterio.pockets.ui.list.save

data class SaveViewState(
    val hasNewHomeToolbar: Boolean = false,
    val balanceState: BalanceState = BalanceState(),
    val pockets: Pockets = Pockets(emptyList()),
    val pocketCards: PocketCards = PocketCards(),
    val isLoading: Boolean = true,
    val arePocketCardsLoading: Boolean = true,
) {
    /**
     * Prints the label State instead of the class name, with the fields in declared order.
     */
    override fun toString(): String =
        "State(hasNewHomeToolbar=" + hasNewHomeToolbar + ", balanceState=" + balanceState + ", pockets=" + pockets +
            ", pocketCards=" + pocketCards + ", isLoading=" + isLoading + ", arePocketCardsLoading=" +
            arePocketCardsLoading + ")"
}
