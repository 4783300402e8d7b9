/*
 * Lists split presets, each pairing the preset type string used in data with a string resource id.
 */
package com.renterio.app.features.brain.view.models

import com.renterio.app.R

enum class SplitViewPresets(
    val splitPresetType: String,
    val splitPresetString: Int
) {
    SPLIT_EVENLY("equal_all", R.string.splitEvenlyKey),
    INTEREST_ONLY("interest_only", R.string.splitter_interestOnly),
    POCKETS_ONLY("savings_only", R.string.pocketsOnlyKey),
    INVESTMENTS_ONLY("equal_investments", R.string.investmentsOnlyKey),
    PRIMARY_ONLY("primary_only", R.string.primaryOnlyKey);

    companion object {
        /**
         * Matching ignores case, so "PRIMARY_ONLY" gives PRIMARY_ONLY, and unknown strings fall
         * back to SPLIT_EVENLY.
         */
        fun fromString(string: String): SplitViewPresets {
            return values().firstOrNull { splitPreset ->
                splitPreset.splitPresetType.equals(string, ignoreCase = true)
            } ?: SPLIT_EVENLY
        }
    }
}
