/*
 * Builds main view state from navigation items, mapping each to a menu entry in list order and
 * deriving the spend badge.
 */
@file:JvmName("MainViewStateMapperKt")

package com.renterio.app.features.intro.models

import com.renterio.app.features.intro.domain.model.NavigationItem

fun List<NavigationItem>.toMainViewState(): MainView.State {
    val bottomMenuItems: List<BottomMenuItem> = map(NavigationItem::toBottomMenuItem)
    // Only the first Spend entry counts; its id becomes the badge id, and visibility comes from
    // the first Spend domain item's isNewFeature, with null or false meaning hidden.
    val spendBadge =
        bottomMenuItems.filterIsInstance<BottomMenuItem.Spend>().firstOrNull()?.let { item: BottomMenuItem.Spend ->
            MainView.Badge(
                id = item.id,
                isVisible = filterIsInstance<NavigationItem.Spend>()
                    .firstOrNull()?.isNewFeature == true
            )
        }
    return MainView.State(
        spendBadge = spendBadge,
        bottomMenuItems = bottomMenuItems,
    )
}
