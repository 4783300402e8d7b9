/*
 * Pairs an Amount with an optional saver type, deposited flag and details; each optional one
 * defaults to null, so only the amount must be passed.
 */
package com.renterio.savers_impl.domain.models

import com.renterio.savers.domain.models.SaverType
import com.renterio.utilities.Amount

data class SaverRun(
    val amount: Amount,
    val saverType: SaverType? = null,
    val deposited: Boolean? = null,
    val details: SaverDetails? = null
)
