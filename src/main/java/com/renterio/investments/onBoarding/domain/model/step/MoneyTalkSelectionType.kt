/*
 * Fixed set of six money talk selection kinds, such as employment and income.
 */
package com.renterio.investments.onBoarding.domain.model.step

enum class MoneyTalkSelectionType {
    EMPLOYMENT,
    NET_WORTH,
    ANNUAL_INCOME,
    INVESTMENT_APPETITE,
    ACTIVITY_PURPOSE,
    FUNDING_SOURCE
}
