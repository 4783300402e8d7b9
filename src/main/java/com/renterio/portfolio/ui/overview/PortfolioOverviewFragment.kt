/*
 * Builds the portfolio overview screen from a view model. When the view is created it sets a
 * disclaimer with two tappable phrases, attaches a list adapter and wires the header button. It
 * then starts four coroutines tied to the view lifecycle, which hand the investments, stats and
 * watchlist parts of the state, and the events, to observers at STARTED. Finally it asks the view
 * model to check features and load the overview. The adapter outlives each view, so onDestroyView
 * must detach it.
 */
package com.renterio.portfolio.ui.overview

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.renterio.app.R.layout as Layouts
import app.resources.AttrResources
import com.renterio.app.R.string as StringResourceIds
import app.sort.InvestmentsListAdapter
import app.ui.util.resolveDataValue
import app.ui.util.setClickableLinks
import app.ui.util.CustomTabsLauncher
import com.renterio.platform.view.BaseFragment
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.renterio.app.platform.lifecycle.viewBinding
import theme.ThemeAttrs
import app.binding.FragmentPortfolioOverviewBinding

internal class PortfolioOverviewFragment : BaseFragment(Layouts.fragment_portfolio_overview) {
    /**
     * Usable only while a view exists, which is why onDestroyView binds the view again rather than
     * using this.
     */
    internal val binding: FragmentPortfolioOverviewBinding by viewBinding(FragmentPortfolioOverviewBinding::bind)

    // Not getViewModel(): BaseFragment already has one for its lock view model.
    @get:JvmName("getOverviewViewModel")
    internal val viewModel by viewModel<PortfolioOverviewViewModel>()

    /**
     * Resolved on first access, because requireActivity() throws while the fragment is not
     * attached.
     */
    internal val analyticsTracker: Lazy<CustomTabsLauncher> = inject { parametersOf(requireActivity()) }

    /**
     * One adapter per fragment: every recreated RecyclerView gets this same instance, so the list
     * contents survive view recreation.
     */
    internal val adapter: Lazy<InvestmentsListAdapter> = lazy {
        InvestmentsListAdapter()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is created once per fragment and outlives each view, so it is detached here
        // to stop it keeping the destroyed RecyclerView reachable. The view is still there, but the
        // binding delegate has already let go of its binding.
        FragmentPortfolioOverviewBinding.bind(requireView()).rvInvestment.adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both phrases are passed in as format arguments, so the exact strings handed to
        // setClickableLinks below appear in the text.
        binding.tvLearnMoreDisclaimer.text = getString(
            StringResourceIds.capitalAtRiskDisclaimer,
            getString(StringResourceIds.capitalAtRiskDisclaimer_riskDisclosure),
            getString(StringResourceIds.investmentPortfolio_learnMore)
        )

        // Each pair links one of those phrases to the view model call that a tap on it runs; the
        // two colours are resolved from the view's theme.
        binding.tvLearnMoreDisclaimer.setClickableLinks(
            binding.root.context.resolveDataValue(ThemeAttrs.colorPrimary),
            binding.root.context.resolveDataValue(AttrResources.disableBackgroundColor),
            Pair(getString(StringResourceIds.investmentPortfolio_learnMore), { viewModel.openLearnMore() }),
            Pair(getString(StringResourceIds.capitalAtRiskDisclaimer_riskDisclosure), { viewModel.openRiskDisclosure() })
        )

        binding.rvInvestment.adapter = adapter.value

        binding.pbhvInvestmentsListHeader.setOnRightButtonClickListener {
            viewModel.showViewAllInvestmentsDetails()
        }

        with(viewModel) {
            // Collecting suspends, so each stream gets its own coroutine; the view lifecycle scope
            // cancels them all when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                // The single state stream is mapped into separate investments, stats and watchlist
                // streams, each with its own observer.
                viewLifecycleOwner.observeState(Lifecycle.State.STARTED, state.map { it.investments }, this@PortfolioOverviewFragment)
            }

            viewLifecycleOwner.lifecycleScope.launch {
                observeInvestments(viewLifecycleOwner, Lifecycle.State.STARTED, state.map { it.stats })
            }

            viewLifecycleOwner.lifecycleScope.launch {
                observeWatchlist(viewLifecycleOwner, Lifecycle.State.STARTED, state.map { it.watchlist })
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.observeEvents(Lifecycle.State.STARTED, events, this@PortfolioOverviewFragment)
            }

            // These run on every view creation, including a return from the back stack, after the
            // collectors have been launched.
            checkFeatures()
            getPortfolioOverview()
        }
    }

    /**
     * The watchlist section's click handler: a tap opens the watchlist through the view model.
     */
    fun createEventHandler(): (com.renterio.watchlist.domain.models.Watchlist) -> Unit =
        PortfolioOverviewFragmentRenderWatchlists(viewModel)
}
