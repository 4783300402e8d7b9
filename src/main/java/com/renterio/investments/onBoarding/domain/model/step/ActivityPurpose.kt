/*
 * Five activity-purpose constants, each usable as a MoneyTalkItem.
 */
package com.renterio.investments.onBoarding.domain.model.step

enum class ActivityPurpose: MoneyTalkItem {
    LONG_TERM,
    SHORT_TERM,
    MONTH_TRADING,
    WEEK_TRADING,
    DAY_TRADING,

}
