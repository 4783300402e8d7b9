/*
 * Five income bands, each with a maximum one below the next band's minimum; the top band has a
 * null maximum.
 */
package com.renterio.investments.onBoarding.domain.model.step

import com.renterio.utilities.Amount

enum class AnnualIncome(val minAmount: Amount, val maxAmount: Amount?) : MoneyTalkItem {
    LESS_THAN_25K(Amount(0.0), Amount(25000.0 - 1)),
    FROM_25K_TO_100K(Amount(25000.0), Amount(100000.0 - 1)),
    FROM_100K_TO_500K(Amount(100000.0), Amount(500000.0 - 1)),
    FROM_500K_TO_1M(Amount(500000.0), Amount(1000000.0 - 1)),
    MORE_THAN_1M(Amount(1000000.0), null),
}
