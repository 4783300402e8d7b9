/*
 * Holds investment settings, where a null hasInvestments is a third state distinct from true and
 * false.
 */
package com.renterio.dornedex.ui.dornedex

import com.renterio.utilities.Amount

data class InvestmentsConfiguration(
    val hasInvestments: Boolean? = null,
    val investmentAmount: Amount = Amount(1.0),
)
