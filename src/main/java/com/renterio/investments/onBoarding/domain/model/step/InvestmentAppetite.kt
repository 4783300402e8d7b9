/*
 * Enumerates investment amount bands as MoneyTalkItem values, each with a minimum and an optional
 * maximum. Consecutive bands meet, as 4999.0 then 5000.0, and only MORE_THAN_100K leaves maxAmount
 * null.
 */
package com.renterio.investments.onBoarding.domain.model.step

import com.renterio.utilities.Amount

enum class InvestmentAppetite(
    val minAmount: Amount,
    val maxAmount: Amount? = null,
) : MoneyTalkItem {
    LESS_THAN_5K(Amount(0.0), Amount(4999.0)),
    FROM_5K_TO_10K(Amount(5000.0), Amount(9999.0)),
    FROM_10K_TO_20K(Amount(10000.0), Amount(19999.0)),
    FROM_20K_TO_40K(Amount(20000.0), Amount(39999.0)),
    FROM_40K_TO_100K(Amount(40000.0), Amount(99999.0)),
    MORE_THAN_100K(Amount(100000.0))
}
