/*
 * On every scroll change, marks the toolbar selected exactly when the scroll view can still scroll
 * up, meaning it is not at the top.
 */
package com.renterio.notifications_impl.view

import android.view.View

internal class ToolbarScrollListener(
    private val fragment: NotificationsFragment
) : View.OnScrollChangeListener {
    override fun onScrollChange(
        v: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        fragment.toolbar.isSelected = fragment.scrollView.canScrollVertically(-1)
    }

}
