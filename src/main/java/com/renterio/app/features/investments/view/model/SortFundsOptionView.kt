/*
 * Lists the fund sorting choices, each bound to string resources for an emoji, a title and a
 * subtitle, and the companion returns all of them as a list.
 */
package com.renterio.app.features.investments.view.model

import androidx.annotation.StringRes
import com.renterio.app.R

enum class SortFundsOptionView(
    @StringRes val emoji: Int,
    @StringRes val title: Int,
    @StringRes val subtitle: Int
) {
    POPULARITY(R.string.starEmojiKey, R.string.sortFundsOptionView_popularTitleKey, R.string.sortFundsOptionView_popularSubtitleKey),
    RISK(R.string.pepperEmojiKey, R.string.sortFundsOptionView_riskTitleKey, R.string.sortFundsOptionView_riskSubtitleKey),
    SIZE(R.string.moneyMouthEmojiKey, R.string.sortFundsOptionView_sizeTitleKey, R.string.sortFundsOptionView_sizeSubtitleKey),
    ALPHABETICAL(R.string.abcEmojiKey, R.string.sortFundsOptionView_alphabeticalTitleKey, R.string.sortFundsOptionView_alphabeticalSubtitleKey);

    companion object {
        /**
         * Returns the entries in declaration order, so POPULARITY comes first and ALPHABETICAL
         * last, and reordering the constants reorders the list.
         */
        fun toSortingList() = values().toList()
    }
}
