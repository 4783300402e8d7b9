package com.renterio.splitter.ui.main

/**
 * Types of split targets a split can be made to.
 */
enum class SplitTargetType(val typeName: String) {
    /**
     * Renaming a typeName makes its old name resolve to SAVINGS.
     */
    SAVINGS("savings"),
    INVESTMENT("investment"),
    PENSION("pension"),
    INTEREST("interest"),
    CARD("card");

    companion object {

        /**
         * Get the [SplitTargetType] whose [typeName] matches [targetTypeName].
         */
        fun fromTypeName(targetTypeName: String): SplitTargetType {
            // Exact, case-sensitive match; any unmatched name returns SAVINGS rather than failing.
            return entries
                .find { it.typeName == targetTypeName }
                ?: SAVINGS  // unknown names fall back to SAVINGS
        }
    }
}
