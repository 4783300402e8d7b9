package com.renterio.ui.compose.list_item

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.AppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.unit.Dp

// ── Утилиты для измерения и layout ───────────────────────────────────────────

/** Значение [ScrollState.value] в dp, ограниченное сверху [AppBarDefaults.TopAppBarElevation]. */
fun ScrollState.clampedWidthFromScope(): Float =
    minOf(
        Dp(value.toFloat()),
        AppBarDefaults.TopAppBarElevation,
    ).value

/**
 * Пока [LazyListState.firstVisibleItemIndex] равно нулю — значение
 * [LazyListState.firstVisibleItemScrollOffset] в dp, ограниченное сверху
 * [AppBarDefaults.TopAppBarElevation]; иначе сам этот предел.
 */
fun LazyListState.clampedWidth(): Float {
    // Any nonzero first visible index skips the measured value and returns the cap as is.
    return if (firstVisibleItemIndex == 0) {
        minOf(
            Dp(firstVisibleItemScrollOffset.toFloat()),
            AppBarDefaults.TopAppBarElevation,
        ).value
    } else AppBarDefaults.TopAppBarElevation.value
}

/** Элемент с [key] стоит на нулевом смещении, а следующий за ним начинается раньше его конца. */
fun LazyListLayoutInfo.isFollowedByGap(key: Any): Boolean {
    // Only the first item with a matching key is checked. No match returns false.
    val idx = visibleItemsInfo.indexOfFirst { it.key == key }
    if (idx < 0) return false
    val placeable = visibleItemsInfo[idx]
    var result = false
    if (placeable.offset == 0) {
        // A null next item leaves the result false.
        val next = visibleItemsInfo.getOrNull(idx + 1)
        // This item starts at offset zero, so its size is its end. For example, size 40 with the
        // next item at 30 gives true.
        if (next != null && next.offset < placeable.size) {
            result = true
        }
    }
    return result
}

/** Запоминает в текущей композиции производное состояние от [ScrollState]. */
@Composable
fun rememberWidthState(scrollState: ScrollState): State<Float> =
    // The state is built and stored once; readers recompose only when the clamped width changes.
    remember(scrollState) {
        derivedStateOf(structuralEqualityPolicy()) { scrollState.clampedWidthFromScope() }
    }
