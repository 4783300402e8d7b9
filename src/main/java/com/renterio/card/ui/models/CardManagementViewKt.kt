/*
 * Groups card management items by group type, keeping their first-seen order.
 */
package com.renterio.card.ui.models


fun List<CardManagementItem>.groupByType(): Map<GroupType, List<CardManagementItem>> =
    groupBy { it.groupType }
