/*
 * Three cell positions, FIRST, MIDDLE and LAST, passed on to the timeline row.
 */
package com.renterio.ui.compose.list_item

enum class PlumTimelineCellPosition {
    FIRST, MIDDLE, LAST
}
