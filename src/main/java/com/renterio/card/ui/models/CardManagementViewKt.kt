package com.renterio.card.ui.models

import network.CollectionUtils

/**
 * groupBy keeps first-seen group order and each group's item order.
 */
fun List<CardManagementItem>.groupByType(): Map<GroupType, List<CardManagementItem>> =
    CollectionUtils.wrap(this).source.groupBy { it.groupType }
