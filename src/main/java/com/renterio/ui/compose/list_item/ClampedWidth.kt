package com.renterio.ui.compose.list_item

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The toolbar's elevation over a scrolled list: none at the top, growing with the first item's
 * scroll offset and clamped at [max] once the list has scrolled past it.
 */
fun clampedWidth(state: LazyListState, max: Dp = 4.dp): Dp =
    if (state.firstVisibleItemIndex > 0) max
    else state.firstVisibleItemScrollOffset.coerceAtMost(max.value.toInt()).dp

/** The same elevation over a scrolled column: its scroll offset, clamped at [max]. */
fun clampedWidth(state: ScrollState, max: Dp = 4.dp): Dp = state.value.coerceAtMost(max.value.toInt()).dp
