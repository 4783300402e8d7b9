/*
 * Handles scroll changes for several screens, chosen by index, and casts target and scrollView to
 * a different type in each case. Cases 0 and 1 enable a terms accept button once the reader has
 * scrolled at least 90 percent. Cases 0 to 2 mark the toolbar selected while the content can still
 * scroll up. The default case raises an elevation while the content is scrolled below the top.
 */
package com.renterio.card.ui.fragments

import android.view.View
import androidx.core.widget.NestedScrollView
import app.card.binding.CardTermsBinding
import com.renterio.pockets.ui.interest.InterestTermsFragment
import com.renterio.ui.view.appbar.PlumToolbar
import com.renterio.ui.utils.dpToPx
import app.binding3.InterestTermsBinding
import app.resources2.AppStrings
import viewutils.scrollPercentage

internal class ScrollChangeListener(
    private val index: Int,
    private val target: Any?,
    private val scrollView: Any?,
) : View.OnScrollChangeListener {
    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        when (index) {
            0 -> {
                val t = target as CardTermsBinding
                val fragment = scrollView as TermsFragment
                val view = v as NestedScrollView
                val percentage = scrollPercentage(view, scrollY)
                // The isEnabled check makes this a one-way switch: once the button is enabled,
                // scrolling back up never disables it.
                if (!t.acceptButton.isEnabled && percentage >= 90.00) {
                    fragment.binding.acceptButton.isEnabled = true
                }
                // canScrollVertically(-1) is true when the view is scrolled away from the top.
                t.toolbar.isSelected = view.canScrollVertically(-1)
            }

            1 -> {
                val t = target as InterestTermsBinding
                val fragment = scrollView as InterestTermsFragment
                val view = v as NestedScrollView
                val percentage = scrollPercentage(view, scrollY)
                if (!t.acceptContinueButton.isEnabled && percentage >= 90.00) {
                    fragment.binding.acceptContinueButton.apply {
                        isEnabled = true
                        // For interest terms, the label also changes to the accept-and-continue
                        // string when the button unlocks.
                        text = fragment.getString(
                            AppStrings.acceptAndContinueKey,
                        )
                    }
                }
                t.toolbar.isSelected = view.canScrollVertically(-1)
            }

            2 -> (target as PlumToolbar?)?.apply {
                isSelected =
                    (scrollView as View).canScrollVertically(-1)
            }

            else -> (target as View).apply {
                val scrolling = scrollView as View
                elevation =
                    if (scrolling.canScrollVertically(-1)) {
                        // 4 dp is converted to pixels for the scrolling view's display density; at
                        // the top the elevation drops to 0.
                        dpToPx(scrolling.resources, 4f).toFloat()
                    } else {
                        0f
                    }
            }
        }
    }
}
