/*
 * Lists split target kinds, each keyed by its type name.
 */
package com.renterio.app.features.brain.view.models

enum class SplitTargetType(val typeName: String) {
    SAVINGS("savings"),
    INVESTMENT("investment"),
    INTEREST("interest");

    companion object {
        /**
         * Matching is case-sensitive, and unknown names such as "Savings" fall back to SAVINGS.
         */
        fun from(targetTypeName: String): SplitTargetType =
            SplitTargetType
                .values()
                .firstOrNull { scheduleType -> scheduleType.typeName == targetTypeName }
                ?: SAVINGS
    }
}
