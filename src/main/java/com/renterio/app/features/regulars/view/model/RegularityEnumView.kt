/*
 * Mirrors RegularityEnum one-to-one for the view layer and attaches a string resource id to each
 * frequency. The two exhaustive when blocks convert in each direction, so adding a constant to
 * either enum stops compilation until both mappings cover it.
 */
package com.renterio.app.features.regulars.view.model

import com.renterio.app.R
import com.renterio.app.features.regulars.model.RegularityEnum

/**
 * stringId is an Android string resource id, not display text, and has to be resolved through
 * Resources or a Context.
 */
enum class RegularityEnumView(val stringId: Int) {
    WEEKLY(R.string.weeklyKey),
    FORTNIGHTLY(R.string.fortnightlyKey),
    MONTHLY(R.string.monthlyKey),
    QUARTERLY(R.string.quarterlyKey),
    YEARLY(R.string.yearlyKey);

    companion object {
        fun fromRegularityEnum(regularityEnum: RegularityEnum): RegularityEnumView =
            when (regularityEnum) {
                RegularityEnum.WEEKLY -> WEEKLY
                RegularityEnum.FORTNIGHTLY -> FORTNIGHTLY
                RegularityEnum.MONTHLY -> MONTHLY
                RegularityEnum.QUARTERLY -> QUARTERLY
                RegularityEnum.YEARLY -> YEARLY
            }
    }

    fun toRegularityEnum(): RegularityEnum =
        when (this) {
            WEEKLY -> RegularityEnum.WEEKLY
            FORTNIGHTLY -> RegularityEnum.FORTNIGHTLY
            MONTHLY -> RegularityEnum.MONTHLY
            QUARTERLY -> RegularityEnum.QUARTERLY
            YEARLY -> RegularityEnum.YEARLY
        }
}
