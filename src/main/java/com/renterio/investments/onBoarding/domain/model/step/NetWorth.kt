/*
 * Net worth bands, each given as a minimum and an optional maximum amount. The top band,
 * MORE_THAN_1M, has no maximum, so its maxAmount is null.
 */
package com.renterio.investments.onBoarding.domain.model.step

import com.renterio.utilities.Amount

public enum class NetWorth(
    public val minAmount: Amount,
    public val maxAmount: Amount? = null,
) : MoneyTalkItem {
    LESS_THAN_25K(
        Amount(0.0),
        Amount(24999.0),
    ),
    FROM_25K_TO_100K(
        Amount(25000.0),
        Amount(99999.0),
    ),
    FROM_100K_TO_500K(
        Amount(100000.0),
        Amount(499999.0),
    ),
    FROM_500K_TO_1M(
        Amount(500000.0),
        Amount(999999.0),
    ),
    MORE_THAN_1M(Amount(1000000.0)),
}
