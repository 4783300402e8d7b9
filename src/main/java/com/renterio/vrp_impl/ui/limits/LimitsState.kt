/*
 * Holds both limit fields' states and whether the call to action is enabled.
 */
package com.renterio.vrp_impl.ui.limits

internal data class LimitsState(
    val monthlyInputFieldState: LimitInputState,
    val transactionInputFieldState: LimitInputState,
    val isCtaEnabled: Boolean = false,
)
