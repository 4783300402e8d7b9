/*
 * Expands a vertical RecyclerView once its first layout is ready to draw, so that every item fits
 * without scrolling. The expansion multiplies the current height by the item count, so the view's
 * height must first equal one item.
 */
package com.renterio.ui.utils

import android.widget.LinearLayout
import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Preconditions: the layout manager is a LinearLayoutManager, an adapter is set, and the parent is
 * a LinearLayout, or the casts fail. Example: 5 items with positions 0 to 1 completely visible
 * give 1 - 0 ≠ 4, so the height becomes five times larger.
 */
fun RecyclerView.showAllVerticalItems() {
    OneShotPreDrawListener.add(this) {
        val linearLayoutManager = (layoutManager as LinearLayoutManager)
        val adapter = adapter!!
        val layoutParams = layoutParams as LinearLayout.LayoutParams

        val itemsVisible = linearLayoutManager.findFirstCompletelyVisibleItemPosition()

        val lastVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition()

        val itemCount = adapter.itemCount

        if (itemCount.shouldAlterHeight(itemsVisible, lastVisibleItemPosition)) {
            layoutParams.height *= itemCount
        }

        setLayoutParams(layoutParams)
    }
}

private fun Int.shouldAlterHeight(firstVisibleItemPosition: Int, lastVisibleItemPosition: Int): Boolean {
    // NO_POSITION means no item is completely visible, so there is nothing to measure from.
    return firstVisibleItemPosition != RecyclerView.NO_POSITION
            && this > 1
            && firstVisibleItemPosition == 0
            && !areAllItemsVisible(lastVisibleItemPosition, firstVisibleItemPosition)
}

/**
 * Every item is visible when the span from first to last covers all count positions, for example 0
 * to 2 for 3 items.
 */
private fun Int.areAllItemsVisible(lastVisibleItemPosition: Int, firstVisibleItemPosition: Int): Boolean {
    return lastVisibleItemPosition - firstVisibleItemPosition == this - 1
}
