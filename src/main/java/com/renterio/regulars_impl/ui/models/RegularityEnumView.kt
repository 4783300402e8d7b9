/*
 * Mirrors the domain RegularityEnum for the UI, pairing each frequency with a string resource id
 * and converting one-to-one in both directions.
 */
package com.renterio.regulars_impl.ui.models

import app.resources2.StringResourceIds2
import com.renterio.regulars.domain.models.RegularityEnum

enum class RegularityEnumView(val stringId: Int) {
    WEEKLY(StringResourceIds2.weeklyKey),
    FORTNIGHTLY(StringResourceIds2.fortnightlyKey),
    MONTHLY(StringResourceIds2.monthlyKey),
    QUARTERLY(StringResourceIds2.quarterlyKey),
    YEARLY(StringResourceIds2.yearlyKey);

    fun toRegularityEnum(): RegularityEnum {
        // An exhaustive when with no else branch, so adding a constant here fails to compile until
        // it is mapped.
        return when (this) {
            WEEKLY -> RegularityEnum.WEEKLY
            FORTNIGHTLY -> RegularityEnum.FORTNIGHTLY
            MONTHLY -> RegularityEnum.MONTHLY
            QUARTERLY -> RegularityEnum.QUARTERLY
            YEARLY -> RegularityEnum.YEARLY
        }
    }

    companion object {
        fun fromRegularityEnum(regularityEnum: RegularityEnum): RegularityEnumView {
            // Also exhaustive over RegularityEnum, so a new domain frequency must gain a matching
            // view constant too.
            return when (regularityEnum) {
                RegularityEnum.WEEKLY -> WEEKLY
                RegularityEnum.FORTNIGHTLY -> FORTNIGHTLY
                RegularityEnum.MONTHLY -> MONTHLY
                RegularityEnum.QUARTERLY -> QUARTERLY
                RegularityEnum.YEARLY -> YEARLY
            }
        }
    }
}
