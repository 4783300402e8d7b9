/*
 * Entry points of the loan flow recorded in analytics. The enum is Serializable, so its values can
 * be written with Java serialization.
 */
package com.renterio.analytics.events.switching.loan

import java.io.Serializable

enum class LoanEventOrigin(val value: String) : Serializable {
    UNTRACKED("untracked_source"),
    LOST_MONEY_HOME("lost_money_home"),
    HOME_PAGE_RECOMMENDATION("homepage_recommendation")
}
