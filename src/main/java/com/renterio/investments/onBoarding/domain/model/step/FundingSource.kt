/*
 * Enumerates six funding source choices, each implementing MoneyTalkItem.
 */
package com.renterio.investments.onBoarding.domain.model.step

enum class FundingSource : MoneyTalkItem {
    EMPLOYMENT_INCOME,
    INVESTMENTS,
    INHERITANCE,
    BUSINESS_INCOME,
    SAVINGS,
    FAMILY
}
