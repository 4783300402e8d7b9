/*
 * Carries the pocket list, pocket cards, balance and two loading flags that PocketsHelper
 * publishes, matching the fields of SaveViewState.
 */
package com.renterio.pockets.ui.list.save.helpers

import com.renterio.pockets.ui.list.save.BalanceState
import com.renterio.pockets.ui.list.save.PocketCards
import com.renterio.pockets.ui.list.save.Pockets

data class PocketsState(
    val pockets: Pockets,
    val pocketCards: PocketCards,
    val balance: BalanceState,
    val isLoading: Boolean,
    val arePocketCardsLoading: Boolean,
)
