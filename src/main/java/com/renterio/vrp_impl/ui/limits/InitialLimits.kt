/*
 * Pairs the monthly and per-transaction limits that a limits screen starts from.
 */
package com.renterio.vrp_impl.ui.limits

internal data class InitialLimits(
    val monthly: Limit,
    val transaction: Limit,
)
