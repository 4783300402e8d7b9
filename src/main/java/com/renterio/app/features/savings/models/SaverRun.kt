/*
 * Holds one saver's share of a transaction; type, deposited and details default to null when
 * absent.
 */
package com.renterio.app.features.savings.models

import com.renterio.utilities.Amount

data class SaverRun(
    private val id: String,
    val amount: Amount,
    val saverType: SaverType? = null,
    val deposited: Boolean? = null,
    val details: SaverDetails? = null
)
