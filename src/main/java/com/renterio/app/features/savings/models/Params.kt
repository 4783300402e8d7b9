/*
 * Carries an id and status, plus an optional saver literal, amount and automatic flag.
 */
package com.renterio.app.features.savings.models

import com.renterio.utilities.Amount

data class Params(
    val id: String,
    val status: ParamsStatus,
    val saverLiteral: SaverLiteral? = null,
    val amount: Amount? = null,
    val automatic: Boolean? = null
)
