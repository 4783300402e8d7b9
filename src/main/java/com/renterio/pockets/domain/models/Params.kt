package com.renterio.pockets.domain.models

import com.renterio.utilities.Amount

/**
 * Represents parameters of a feed item.
 */
data class Params(
    val status: ParamsStatus,
    val saverLiteral: SaverLiteral? = null,
    val amount: Amount? = null,
    val automatic: Boolean? = null,
    val description: String? = null
)
