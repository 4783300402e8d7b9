package com.renterio.ui.utils

import android.graphics.Rect
import android.view.View
import androidx.annotation.Px
import androidx.recyclerview.widget.RecyclerView

/**
 * Basic [RecyclerView.ItemDecoration] for horizontal recyclerviews.
 *
 * Adds margins to the start of the first item and the end of the final item.
 *
 * @param edgeMargin Margin in pixels to be added to the [RecyclerView] edges.
 * @param itemMargin Margin in pixels to be added between items.
 *
 * see [androidx.recyclerview.widget.RecyclerView.ItemDecoration]
 */
class HorizontalSpacingDecorator(@Px private val edgeMargin: Int, @Px private val itemMargin: Int) :
        RecyclerView.ItemDecoration() {

    /**
     * Neighbouring items each add itemMargin on their facing sides, so the gap between two items
     * is twice itemMargin: 8px gives 16px.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val isFirst = parent.getChildAdapterPosition(view) == 0
        // With no adapter the comparison is against null and never matches. A single item is both
        // first and last, so it gets edgeMargin on both sides.
        val isLast = parent.getChildAdapterPosition(view) == parent.adapter?.let { it.itemCount - 1 }

        outRect.left = if (isFirst) edgeMargin else itemMargin
        outRect.right = if (isLast) edgeMargin else itemMargin
    }
}
