package com.renterio.pockets.domain.models

import com.renterio.utilities.Amount

/**
 * Represents a percentage preset with a specific percentage and its corresponding amount.
 *
 * @property percentage the percentage value for the preset
 * @property amount the amount for the preset
 */
data class PercentagePreset(
    val percentage: Double,
    val amount: Amount
)
