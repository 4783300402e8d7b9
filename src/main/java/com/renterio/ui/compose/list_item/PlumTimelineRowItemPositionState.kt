/*
 * Three row item positions; the empty companion object lets extension members attach to the type.
 */
package com.renterio.ui.compose.list_item

enum class PlumTimelineRowItemPositionState {
    FIRST_ITEM,
    IN_BETWEEN_ITEM,
    LAST_ITEM;

    companion object
}
