package com.renterio.money_market_fund_impl.ui.fundDetailsScreen

@JvmInline
value class RiskLevel(val level: Int) {
    /**
     * The valid range is 0..7 inclusive; negative levels also throw IllegalArgumentException.
     */
    init {
        // The message is the string form of the exception, so it carries the exception's class name.
        require(level in 0..7) { IllegalArgumentException("Risk level cannot be greater than 7") }
    }

    companion object {
        /** The risk level of a fund's 0..7 level; any other level throws as the constructor does. */
        fun checkLevel(level: Int): RiskLevel = RiskLevel(level)
    }
}
