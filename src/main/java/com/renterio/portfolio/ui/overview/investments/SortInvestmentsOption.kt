/*
 * Sorting choices for the investments list. Each one pairs an emoji key with title and subtitle
 * string resource ids for display.
 */
package com.renterio.portfolio.ui.overview.investments

import com.renterio.app.R.string as StringResourceIds2
import app.resources.StringRes

enum class SortInvestmentsOption(
    val emoji: Int,
    val title: Int,
    val subtitle: Int
) {
    /**
     * Declaration order sets ordinal and the order of entries.
     */
    CURRENT_VALUE(
        emoji = StringRes.firstDepositPrimaryEmojiKey,
        title = StringResourceIds2.sortOption_currentValueTitle,
        subtitle = StringResourceIds2.sortOption_currentValueSubtitle
    ),
    ALPHABETICAL(
        emoji = StringRes.abcEmojiKey,
        title = StringResourceIds2.sortOption_aplhabeticalTitle,
        subtitle = StringResourceIds2.sortOption_aplhabeticalSubtitle
    )
}
