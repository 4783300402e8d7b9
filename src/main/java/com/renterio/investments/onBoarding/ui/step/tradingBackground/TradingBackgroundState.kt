/*
 * Holds the user's three trading-background declarations plus a loading flag, and counts as
 * complete only when all three declarations are true.
 */
package com.renterio.investments.onBoarding.ui.step.tradingBackground

data class TradingBackgroundState(
    val noTradingBackground: Boolean,
    val notMajorShareholder: Boolean,
    val noPublicInfluence: Boolean,
    val isLoading: Boolean = false,
) {

    /**
     * Computed once when the instance is built, and copy() builds a new instance that recomputes
     * it.
     */
    val isComplete = noTradingBackground && notMajorShareholder && noPublicInfluence

    override fun toString() =
        "State(noTradingBackground=$noTradingBackground, notMajorShareholder=$notMajorShareholder, " +
            "noPublicInfluence=$noPublicInfluence, isLoading=$isLoading)"
}
