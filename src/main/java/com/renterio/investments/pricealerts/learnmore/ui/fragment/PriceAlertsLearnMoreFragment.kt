/*
 * Shows a swipeable series of price-alert explainer pages with a row of dot indicators and a
 * back-navigating toolbar. A page-change callback, active only between onStart and onStop, writes
 * the selected position into the view model's mutable state and sends an analytics event. The
 * view-lifecycle collector reads that state back to highlight the matching dot. A second
 * collector, running only while STARTED, leaves the screen on a no-network error. Creating the
 * view also stores a "viewed" flag in shared preferences.
 */
package com.renterio.investments.pricealerts.learnmore.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import app.pager.Outcome2 as Outcome
import app.pager.PagerState
import app.pin.res.addDots
import app.pin.res.applyDefaultColors
import app.ui.util.disableOverScroll
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.investments.R
import app.binding5.PriceAlertsLearnMoreBinding as FragmentPriceAlertsLearnMoreBinding
import com.renterio.investments.pricealerts.analytics.PriceAlertsAnalytics
import com.renterio.investments.pricealerts.learnmore.ui.model.PriceAlertsLearnMorePage
import com.renterio.platform.lifecycle.observe
import com.renterio.platform.view.BaseFragment
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.pricealerts.PriceAlertsLearnMorePagerAdapter
import withdrawal.WithdrawalViewModel

class PriceAlertsLearnMoreFragment : BaseFragment(R.layout.fragment_price_alerts_learn_more) {

    private val binding by viewBinding(FragmentPriceAlertsLearnMoreBinding::bind)

    private val viewModel: WithdrawalViewModel by viewModel()

    /**
     * One lazily created instance is given to both register and unregister, so the callback that
     * was added is the one removed.
     */
    private val pageListener by lazy { PageChangeListener(this) }

    override fun onStart() {
        super.onStart()
        binding.viewPager.registerOnPageChangeCallback(pageListener)
    }

    override fun onStop() {
        super.onStop()
        binding.viewPager.unregisterOnPageChangeCallback(pageListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // The listener indexes the same enum by pager position, so every page position must
            // stay below this count.
            val dotsCount = PriceAlertsLearnMorePage.values().size
            dots.addDots(numberOfDots = dotsCount)

            val adapter = PriceAlertsLearnMorePagerAdapter(fragment = this@PriceAlertsLearnMoreFragment)

            viewPager.adapter = adapter
            viewPager.disableOverScroll()

            toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }
        }
        viewLifecycleOwner.observe {
            // Null states are skipped. Each selection becomes PagerState(position), and the dot at
            // that index gets highlighted; for example, selecting position 2 highlights the third
            // dot.
            viewModel.state.filterNotNull().collect { pagerState ->
                binding.dots.applyDefaultColors(pagerState.currentPageIndex)
            }
        }

        val events = viewModel.events
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts when it
            // returns.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect { event ->
                    when (event) {
                        // Only NoNetwork is handled here, by closing the screen.
                        Outcome.Error.NoNetwork -> findNavController().navigateUp()
                    }
                }
            }
        }
        // The flag is set on every view creation, whichever pages are actually swiped.
        viewModel.sharedPrefsRepository.setBoolean("price_alerts_learn_more_viewed", true)
    }

    class PageChangeListener(
        private val fragment: PriceAlertsLearnMoreFragment,
    ) : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            fragment.viewModel.mutableState.value = PagerState(position)

            // Mapping through the enum ties each pager position to its analytics page name.
            val page = when (PriceAlertsLearnMorePage.values()[position]) {
                PriceAlertsLearnMorePage.PAGE1 -> PriceAlertsAnalytics.Pages.LEARN_MORE_1
                PriceAlertsLearnMorePage.PAGE2 -> PriceAlertsAnalytics.Pages.LEARN_MORE_2
                PriceAlertsLearnMorePage.PAGE3 -> PriceAlertsAnalytics.Pages.LEARN_MORE_3
                PriceAlertsLearnMorePage.PAGE4 -> PriceAlertsAnalytics.Pages.LEARN_MORE_4
                PriceAlertsLearnMorePage.PAGE5 -> PriceAlertsAnalytics.Pages.LEARN_MORE_5
            }
            val extras = mutableMapOf(
                "page_name" to page.value
            )
            // Only the first page carries a source. Position 0 sends page_name and source, while
            // position 3 sends only page_name.
            if (page == PriceAlertsAnalytics.Pages.LEARN_MORE_1) {
                extras["source"] = PriceAlertsAnalytics.Sources.PRICE_ALERT_SCREEN_SET_PRICE_ALERT.value
            }

            fragment.viewModel.analytics.track(
                PriceAlertsAnalytics.Events.PRICE_ALERT_SCREEN,
                extras.toMap()
            )
        }
    }
}
