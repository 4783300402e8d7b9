/*
 * Carries the reward screen's inputs, with empty strings and a no-op callback as defaults. The
 * generated equality compares the callback by reference.
 */
package com.renterio.pockets.ui.conversion.getRewarded

data class RewardedInterestState(
    val interestRate: String = "",
    val leftEmoji: String = "",
    val rightEmoji: String = "",
    val onGotItClick: () -> Unit = {}
) {
    override fun toString(): String =
        "State(interestRate=$interestRate, leftEmoji=$leftEmoji, rightEmoji=$rightEmoji, onGotItClick=$onGotItClick)"
}
