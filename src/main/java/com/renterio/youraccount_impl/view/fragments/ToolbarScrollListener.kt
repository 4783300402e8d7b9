package com.renterio.youraccount_impl.view.fragments

import android.view.View

// Marks the toolbar as selected while the content is scrolled away from the top.
class ToolbarScrollListener(val fragment: UpdateDetailsFragment) : View.OnScrollChangeListener {
    override fun onScrollChange(
        v: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // canScrollVertically(-1) is true whenever content can still scroll up, meaning it is off
        // the top.
        fragment.toolbar.isSelected = fragment.scrollView.canScrollVertically(-1)
    }

}
