/*
 * Handles scrolling on the fragment's NestedScrollView: once the scroll percent reaches the
 * threshold, a disabled continue button is enabled and relabeled, and it is never disabled here
 * again.
 */
package com.renterio.pockets.ui.interest

import android.view.View
import androidx.core.widget.NestedScrollView
import app.resources2.AppStrings
import app.ui.util.scrollPercent

class ScrollEnableListener(
    private val fragment: InterestAccountInfoFragment,
    private val enableThreshold: Double
) : View.OnScrollChangeListener {

    override fun onScrollChange(
        v: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        val scrollView = v as NestedScrollView
        val scrollPercent = scrollView.scrollPercent(scrollY)
        // The button is unlocked once the content was scrolled past the threshold
        if (!fragment.binding.continueButton.isEnabled && scrollPercent >= enableThreshold) {
            fragment.binding.continueButton.isEnabled = true
            fragment.binding.continueButton.text = fragment.getString(AppStrings.continueKey)
        }
        // canScrollVertically(-1) is true unless scrolled to the top, so the header is selected
        // only after scrolling down.
        fragment.binding.header.isSelected = scrollView.canScrollVertically(-1)
    }
}
