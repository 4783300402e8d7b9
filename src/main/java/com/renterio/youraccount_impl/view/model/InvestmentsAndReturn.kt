/*
 * Pairs an invested amount with its returns as Amount values.
 */
package com.renterio.youraccount_impl.view.model

import com.renterio.utilities.Amount

data class InvestmentsAndReturn(
    val investments: Amount,
    val returns: Amount,
)
