/*
 * Holds a transfer's required mode plus optional destination, origin and preset amount, each
 * defaulting to null.
 */
package com.renterio.transfer.domain.models

import com.renterio.transfer.ui.models.Mode

data class TransferDetails(
    val mode: Mode,
    val destinationId: String? = null,
    val presetAmount: Double? = null,
    val originId: String? = null
)
