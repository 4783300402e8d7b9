/*
 * Order confirmation pairing a fiat amount with asset units; its completion estimate date may be
 * null.
 */
package com.renterio.crypto.domain.models

import com.renterio.utilities.Amount

import java.time.LocalDate

data class CryptoOrderConfirmation(
    val fiat: Amount,
    val completionEstimate: LocalDate?,
    val units: AssetAmount
)
