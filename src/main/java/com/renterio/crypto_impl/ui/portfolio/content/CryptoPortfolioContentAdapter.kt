/*
 * Supplies the pages of the crypto portfolio pager, one page per Content value, and lets callers
 * label each page's tab from the same enum. Page order follows the enum's declaration order, so
 * position 0 is the overview and position 1 is activity. getHolding and createFragment map a
 * position to its Content in the same way, so a tab and its page always match.
 */
package com.renterio.crypto_impl.ui.portfolio.content

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.resources2.AppStrings
import com.google.android.material.tabs.TabLayout
import com.renterio.crypto_impl.ui.shared.activity.CryptoActivityFragment

/**
 * Adapter that provides fragments for each crypto portfolio content section.
 *
 */
class CryptoPortfolioContentAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(
    fm,
    lifecycle,
) {

    enum class Content(private val title: Int) {
        OVERVIEW(AppStrings.investmentIndividualFund_Overview),
        ACTIVITY(AppStrings.portfolio_activityTabTitle);

        /** Names this content's tab. */
        fun applyState(tab: TabLayout.Tab) {
            tab.setText(title)
        }
    }

    /** The content at a page position. */
    fun getHolding(position: Int): Content = Content.values()[position]

    /**
     * Adding a Content value adds a page, and the when in createFragment must then name the new
     * value too, because as an expression it has to cover every enum value.
     */
    override fun getItemCount(): Int = Content.values().size

    override fun createFragment(position: Int): Fragment {
        // Indexes values() directly, so a position outside 0 until the page count throws.
        val content = Content.values()[position]
        return when (content) {
            Content.OVERVIEW -> CryptoPortfolioOverviewFragment()
            Content.ACTIVITY -> CryptoActivityFragment().apply {
                arguments = bundleOf("CRYPTO_SYMBOL_ARG" to null)
            }
        }
    }
}
