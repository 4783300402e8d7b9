/*
 * Content of the withdrawal badge, defaulting to the instant-withdrawals label without an info
 * icon.
 */
package com.renterio.pockets.ui.details

import app.resources2.AppStrings

data class WithdrawBadge(
    val labelId : Int = AppStrings.instantWithdrawalsKey,
    val shouldShowInfoIcon : Boolean = false,
)
