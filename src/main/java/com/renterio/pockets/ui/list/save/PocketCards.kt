/*
 * Pairs a pocket combination state with a callback for tapped save cards.
 */
package com.renterio.pockets.ui.list.save

/**
 * By default there is no combination and taps do nothing.
 */
data class PocketCards(
    val state: PocketCombination = PocketCombination.NoCombination,
    val onClick: (SaveCard) -> Unit = {},
)
