/*
 * Defines the card re-issue entry points, each tied to an icon drawable and a title and subtitle
 * string resource. CardPocketView.State uses DISABLED as its default.
 */
package com.renterio.card.ui.models

enum class CardReIssueEntryPoint(
    val icon: Int,
    val title: Int,
    val subtitle: Int
) {
    RE_ISSUE(
        icon = app.cardactivation.R.drawable.ic_card_active,
        title = app.resources2.R.string.card_getNewOne,
        subtitle = app.resources2.R.string.card_homeAvailableSubTitle
    ),
    TO_ACTIVATION(
        icon = app.cardactivation.R.drawable.ic_envelope,
        title = app.resources2.R.string.card_homeOrderedTitle,
        subtitle = app.resources2.R.string.card_homeOrderedSubTitle
    ),
    /**
     * DISABLED puts -1 in every resource field, so callers must check for it before loading any
     * icon or string.
     */
    DISABLED(-1, -1, -1)
}
