/*
 * Pairs a percentage value with an Amount as one preset.
 */
package com.renterio.app.features.savings.models

import com.renterio.utilities.Amount

data class PercentagePreset(val percentage: Double, val amount: Amount)
