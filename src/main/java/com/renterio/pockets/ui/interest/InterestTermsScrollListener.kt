package com.renterio.pockets.ui.interest

import android.view.View
import androidx.core.widget.NestedScrollView
import app.binding3.InterestTermsBinding
import app.resources2.AppStrings
import app.ui.util.scrollPercent

/**
 * The interest terms' scroll listener (what the shared scroll listener of the terms screens does
 * for these terms): accept and continue is enabled, with its label, once the terms are scrolled
 * to at least 90 percent, and never disabled again; the toolbar is selected while the content is
 * scrolled away from its top.
 */
internal class InterestTermsScrollListener(
    private val binding: InterestTermsBinding,
    private val fragment: InterestTermsFragment,
) : View.OnScrollChangeListener {
    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val view = v as NestedScrollView
        val percentage = view.scrollPercent(scrollY)
        if (!binding.acceptContinueButton.isEnabled && percentage >= 90.00) {
            fragment.binding.acceptContinueButton.apply {
                isEnabled = true
                text = fragment.getString(AppStrings.acceptAndContinueKey)
            }
        }
        binding.toolbar.isSelected = view.canScrollVertically(-1)
    }
}
