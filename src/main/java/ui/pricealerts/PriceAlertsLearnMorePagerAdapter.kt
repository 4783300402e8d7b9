/*
 * Supplies a ViewPager2 with one page fragment for each PriceAlertsLearnMorePage constant, in
 * declaration order.
 */
package ui.pricealerts

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.renterio.investments.pricealerts.learnmore.ui.fragment.PriceAlertsLearnMorePageFragment
import com.renterio.investments.pricealerts.learnmore.ui.model.PriceAlertsLearnMorePage

class PriceAlertsLearnMorePagerAdapter(fragment: Fragment) :
	FragmentStateAdapter(fragment) {
	/**
	 * The array is read once, so the count and the position lookup share it; position n maps to
	 * the nth constant.
	 */
	private val learnMorePages = PriceAlertsLearnMorePage.values()
	override fun getItemCount(): Int = learnMorePages.size
	override fun createFragment(position: Int): Fragment {
		val page = learnMorePages[position]
		return PriceAlertsLearnMorePageFragment().apply {
			// The page fragment has to read its page back under this same key.
			arguments = bundleOf("LEARN_MORE_PAGE_ARG" to page)
		}
	}
}
