package com.renterio.pockets.ui.list.save

/**
 * Equality and hashCode include onClick, and lambdas compare by reference.
 */
data class Pockets(
    val items: List<SaveView.PocketListItem> = emptyList(),
    val onClick: (SaveView.PocketListItem) -> Unit = {}
) {
    // First primary item of the list, if any; not part of equality.
    val footer: SaveView.PocketListItem.Primary? =
        items.firstOrNull { it is SaveView.PocketListItem.Primary } as SaveView.PocketListItem.Primary?
}
