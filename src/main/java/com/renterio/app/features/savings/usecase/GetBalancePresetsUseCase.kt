/*
 * Turns percentage presets into PercentagePreset pairs of percent and scaled amount, and keeps the
 * input order.
 */
package com.renterio.app.features.savings.usecase

import com.renterio.app.features.savings.models.PercentagePreset
import com.renterio.utilities.Amount

class GetBalancePresetsUseCase {
    fun calculatePresets(amount: Amount, presets: List<Double>): List<PercentagePreset> {
        // A balance under 1.0 yields no presets at all.
        if (amount.amount < 1.0){
            return emptyList()
        }
        return presets
            .filter { isResultAbove(amount, it) }
            .map { presetToAmountPercentage(amount, it) }
    }

    /**
     * Each preset is a percent. With 50, preset 1 gives 0.5 and is dropped, while preset 10 gives
     * 5 and is kept.
     */
    private fun isResultAbove(amount: Amount, preset: Double) =
        (amount * (preset / 100)) >= 1.0

    private fun presetToAmountPercentage(amount: Amount, preset: Double) =
        PercentagePreset(preset, (amount * (preset / 100)))
}
