/*
 * Pairs each split preset with an Int string resource id from AppResources.StringResourceIds2, so
 * a preset's label is reached through its constant.
 */
package com.renterio.splitter.ui.main

/**
 * Split presets, each with the string resource id of its label.
 */
enum class SplitViewPresets(val splitPresetString: Int) {
    /**
     * Declaration order sets each preset's ordinal and its position in entries.
     */
    SPLIT_EVENLY(AppResources.StringResourceIds2.splitEvenlyKey),
    INTEREST_ONLY(AppResources.StringResourceIds2.splitter_interestOnly),
    POCKETS_ONLY(AppResources.StringResourceIds2.pocketsOnlyKey),
    INVESTMENTS_ONLY(AppResources.StringResourceIds2.investmentsOnlyKey),
    PRIMARY_ONLY(AppResources.StringResourceIds2.primaryOnlyKey),
    CARD_ONLY(AppResources.StringResourceIds2.splitter_cardOnlyOption);

    companion object
}
