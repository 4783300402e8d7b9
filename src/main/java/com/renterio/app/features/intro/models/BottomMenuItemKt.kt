/*
 * Converts a domain navigation item into its bottom menu entry, keeping the item's order.
 */
@file:JvmName("BottomMenuItemKt")

package com.renterio.app.features.intro.models

import com.renterio.app.features.intro.domain.model.NavigationItem

fun NavigationItem.toBottomMenuItem(): BottomMenuItem = when (this) {
    // Spend is matched by type, the other items as single instances.
    NavigationItem.Home -> BottomMenuItem.Home(order)
    NavigationItem.Investments -> BottomMenuItem.Investments(order)
    NavigationItem.Save -> BottomMenuItem.Save(order)
    is NavigationItem.Spend -> BottomMenuItem.Spend(order)
}
