/*
 * Maps a period in days to the nearest named regularity by scanning every entry and keeping the
 * one with the smallest absolute gap.
 */
package com.renterio.regulars.domain.models

import kotlin.math.abs

enum class RegularityEnum(val periodicity: Double) {
    WEEKLY(7.0),
    FORTNIGHTLY(14.0),
    MONTHLY(30.0),
    QUARTERLY(120.0),
    YEARLY(365.0);

    companion object {
        fun getClosestRegularity(periodicity: Double): RegularityEnum {
            var regularity = WEEKLY
            var min = abs(periodicity - regularity.periodicity)
            var temp: Double

            for (reg in entries) {
                temp = abs(periodicity - reg.periodicity)
                // The strict comparison keeps the earlier entry on ties. For example, 10.5 is 3.5
                // from both WEEKLY and FORTNIGHTLY, so WEEKLY is returned.
                if (min > temp) {
                    regularity = reg
                    min = temp
                }
            }
            return regularity
        }
    }
}
