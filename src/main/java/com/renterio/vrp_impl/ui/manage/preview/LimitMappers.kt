/*
 * Turns a domain Limit into a LimitView by wrapping the minimum, maximum and default values as
 * Amounts in one currency.
 */
package com.renterio.vrp_impl.ui.manage.preview

import com.renterio.utilities.Amount
import com.renterio.vrp_impl.domain.model.Limit
import com.renterio.vrp_impl.ui.manage.LimitView
import java.util.Currency

/**
 * All three values share the given currency, so the view never mixes currencies.
 */
fun Limit.toAmountLimits(currency: Currency): LimitView =
    LimitView(
        min = Amount(minimum, currency = currency),
        max = Amount(maximum, currency = currency),
        default = Amount(default, currency = currency)
    )
