/*
 * A `LinearLayoutManager` that reports no scrolling on either axis, so its `RecyclerView` never
 * scrolls itself.
 */
package com.renterio.savers_impl.ui.calendar_challenges.ftw

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

internal class NonScrollableLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
    override fun canScrollVertically(): Boolean = false

    override fun canScrollHorizontally(): Boolean = false
}
