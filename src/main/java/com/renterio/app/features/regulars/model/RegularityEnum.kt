package com.renterio.app.features.regulars.model

import kotlin.math.abs

/**
 *
 * Holds all the possible regularity sets by the expenses module
 *
 * [periodicity] describes the number of days between the regular recurrences
 *
 */
enum class RegularityEnum(val periodicity: Double) {
    WEEKLY(7.0),
    FORTNIGHTLY(14.0),
    MONTHLY(30.0),
    QUARTERLY(120.0),
    YEARLY(365.0);

    /**
     * Ties go to the earlier, shorter constant: 22.0 is 8 from both FORTNIGHTLY and MONTHLY,
     * giving FORTNIGHTLY. values() is never empty, so WEEKLY never comes from the fallback.
     */
    companion object {
        /**
         * Selects an enum whose [periodicity] value is closer to the [periodicity] value passed into this function.
         *
         * @param periodicity calculated number of days between the recurrences of that expense
         * @return a closest approximation of the regularity of the expense, represented by the [RegularityEnum]
         */
        fun getClosestRegularity(periodicity: Double) =
            values().minByOrNull { abs(periodicity - it.periodicity) }
                ?: WEEKLY
    }
}
