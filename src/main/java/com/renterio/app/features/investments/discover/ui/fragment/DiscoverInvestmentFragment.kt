/*
 * Hosts the investment discovery screen, with a view model built from the navigation argument's
 * investment focus driving the tab pager, the toolbar and leaving the screen. Search filters
 * arrive as a fragment result, go to the view model, and come back through its searchFilter flow
 * to productFilterListener. Toolbar clicks and the non-cancellable back callback call
 * onBackPressedClick, and the leave flow navigates up. Flows are collected against the view
 * lifecycle.
 */
package com.renterio.app.features.investments.discover.ui.fragment

import app.discover.tabs.DiscoverTabsAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.analytics.models.AnalyticsChannel
import com.renterio.app.R
import com.renterio.app.databinding.FragmentDiscoverInvestmentBinding
import com.renterio.app.features.investments.discover.analytics.DiscoverAnalytics
import com.renterio.app.features.investments.discover.ui.model.DiscoverInvestmentView.Tabs
import com.renterio.app.features.investments.discover.ui.viewmodel.DiscoverInvestmentViewModel
import com.renterio.platform.lifecycle.observe
import com.renterio.platform.view.BaseFragment
import com.renterio.ui.view.appbar.PlumToolbar
import com.renterio.app.platform.lifecycle.viewBinding
import kotlinx.coroutines.flow.filterNotNull
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DiscoverInvestmentFragment : BaseFragment(R.layout.fragment_discover_investment) {

    private val binding by viewBinding(FragmentDiscoverInvestmentBinding::bind)
    private val navArgs by navArgs<DiscoverInvestmentFragmentArgs>()

    /**
     * The focus argument is read when the view model is first accessed in onViewCreated, and Koin
     * passes it as the constructor parameter.
     */
    private val viewModel by viewModel<DiscoverInvestmentViewModel> { parametersOf(navArgs.investmentFocus) }

    /** The stocks tab, which takes the filters that the search hands back. */
    var productFilterListener: ProductFilterListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bundle goes to the view model unparsed, and any filter it yields returns through
        // searchFilter below.
        setFragmentResultListener("discover_search_filter_result_key") { _, bundle ->
            viewModel.onSearchFilterResult(bundle)
        }

        binding.apply {
            // A cancellable entry shows a text skip button instead of a back icon, and both
            // variants route the click through the view model instead of navigating directly.
            if (navArgs.isCancellable) {
                toolbar.apply {
                    setToolbarState(PlumToolbar.PlumToolbarState.RIGHT_TEXT)
                    setRightButtonText(getString(R.string.skipButtonKey))
                    setRightClickToolbarListener(
                        PlumToolbar.RightClickListener {
                            viewModel.onBackPressedClick()
                        }
                    )
                }
                setupDefaultBackAction()
            } else {
                toolbar.apply {
                    applyIcon(PlumToolbar.PlumToolbarIcon.BACK)
                    setNavigationOnClickListener { viewModel.onBackPressedClick() }
                }
                // System back is intercepted as well, so it also waits for the view model's leave
                // signal.
                addBackPressedCallback { viewModel.onBackPressedClick() }
            }
        }

        viewLifecycleOwner.observe { viewModel.leave.collect { findNavController().navigateUp() } }
        viewLifecycleOwner.observe {
            // Filters emitted while no listener is attached are dropped.
            viewModel.searchFilter.filterNotNull().collect { productFilterListener?.onProductFilterSelected(it) }
        }
        viewLifecycleOwner.observe {
            viewModel.tabs.filterNotNull().collect {
                when (it) {
                    Tabs.StocksOnly,
                    Tabs.FundsOnly,
                    -> {
                        binding.apply {
                            // Users cannot swipe between pages, and the adapter receives the Tabs
                            // value to decide which pages to build.
                            viewPager.isUserInputEnabled = false
                            viewPager.adapter =
                                DiscoverTabsAdapter(
                                    childFragmentManager,
                                    viewLifecycleOwner.lifecycle,
                                    it,
                                )
                        }
                    }
                    Tabs.NoStocksOrFunds -> {
                        // Nothing to display without stocks or funds
                    }
                }
            }
        }

        // This runs on each view creation, so returning to this fragment from the back stack
        // fetches features and logs the activation event again.
        viewModel.featuresUseCase.invoke(viewModel.viewModelScope) { viewModel.onFeaturesResult(it) }
        viewModel.analyticsUseCase.trackForChannel(
            AnalyticsChannel.FIREBASE,
            DiscoverAnalytics.Event.AB_TEST_BLEND_DISCOVER_ACTIVATION,
        )
    }
}
