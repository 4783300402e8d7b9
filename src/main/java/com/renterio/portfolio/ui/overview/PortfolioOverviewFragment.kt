package com.renterio.portfolio.ui.overview

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.resources4.Layouts
import app.resources.AttrResources
import stringresources.StringResourceIds
import app.sort.InvestmentsListAdapter
import uiutil.resolveDataValue
import uiutil.setClickableLinks
import com.renterio.platform.view.BaseFragment
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import viewbinding.context
import viewbinding.viewBinding
import themeattrs.ThemeAttrs
import app.watchlist.ui.WatchlistState
import app.binding.FragmentPortfolioOverviewBinding

internal class PortfolioOverviewFragment : BaseFragment(Layouts.fragment_portfolio_overview) {
    private val binding: FragmentPortfolioOverviewBinding by viewBinding(FragmentPortfolioOverviewBinding::bind)

    private val viewModel by viewModel<PortfolioOverviewViewModel>()

    private val analyticsTracker by inject<PortfolioOverviewAnalyticsTracker> { parametersOf(this) }

    /**
     * Lazy and fragment-scoped, so the same adapter is reattached when the view is recreated.
     */
    private val adapter: InvestmentsListAdapter by lazy {
        InvestmentsListAdapter()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is created once per fragment and outlives each view, so it is detached here
        // to stop it keeping the destroyed RecyclerView reachable.
        binding.rvInvestment.adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvLearnMoreDisclaimer.text = getString(
            StringResourceIds.capitalAtRiskDisclaimer,
            getString(StringResourceIds.capitalAtRiskDisclaimer_riskDisclosure),
            getString(StringResourceIds.investmentPortfolio_learnMore)
        )

        // Each link text must occur verbatim in the disclaimer set above to become clickable.
        binding.tvLearnMoreDisclaimer.setClickableLinks(
            textColor = binding.context.resolveDataValue(ThemeAttrs.colorPrimary),
            clickedTextColor = binding.context.resolveDataValue(AttrResources.disableBackgroundColor),
            pairs = arrayOf(
                Pair(getString(StringResourceIds.investDiscover_fundsLearnMore), { viewModel.openLearnMore() }),
                Pair(getString(StringResourceIds.capitalAtRiskDisclaimer_riskDisclosure), { viewModel.openRiskDisclosure() })
            )
        )

        binding.rvInvestment.adapter = adapter

        binding.pbhvInvestmentsListHeader.setOnRightButtonClickListener {
            viewModel.showViewAllInvestmentsDetails()
        }

        with(viewModel) {
            // Each stream gets its own coroutine so one long collection cannot hold up the others;
            // all are cancelled with the view lifecycle.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.observeProperty(Lifecycle.State.STARTED, state.map { it.investments }, ::bindInvestments)
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.observeProperty(Lifecycle.State.STARTED, state.map { it.stats }, ::bindPortfolioStats)
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.observeProperty(Lifecycle.State.STARTED, state.map { it.watchlist }, ::bindWatchlist)
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.observe(Lifecycle.State.STARTED, events, ::handleEvent)
            }

            // These run on every view creation, so returning from the back stack reloads the
            // overview.
            checkFeatures()
            getPortfolioOverview()
        }
    }

    private fun bindInvestments(investments: PortfolioOverviewInvestments?) {
        adapter.submitList(investments?.items)
    }

    private fun bindPortfolioStats(stats: PortfolioOverviewStats?) {
        // Null stats hide the card; old values stay in the hidden views until new stats arrive.
        binding.portfolioValuesCard.root.isVisible = stats != null

        stats?.let {
            binding.portfolioValuesCard.tvCapitalValue.text = it.capital
            binding.portfolioValuesCard.tvReturnsValue.text = it.returns
            binding.portfolioValuesCard.tvBalanceValue.text = it.balance
        }
    }

    private fun bindWatchlist(watchlist: WatchlistState?) {
        // A null watchlist state hides both the card and its title.
        binding.watchlistCard.root.isVisible = watchlist != null
        binding.watchlistCard.watchlistTitle.isVisible = watchlist != null
    }

    private fun handleEvent(event: PortfolioOverviewEvents) {
        when(event) {
            is PortfolioOverviewEvents.OpenRiskDisclosure -> deepLinkingRouter.openRiskDisclosure(requireContext())
            is PortfolioOverviewEvents.OpenLearnMore -> deepLinkingRouter.openLearnMoreInvestment(requireContext())
            is PortfolioOverviewEvents.OpenFeaturesDialog -> openFeaturesDialog()
            is PortfolioOverviewEvents.NoNetworkError -> showNoNetworkError()
            is PortfolioOverviewEvents.OpenError -> openInvestmentErrorInfoDialog(event.errorInfo)
        }
    }

    private fun openInvestmentErrorInfoDialog(errorInfo: ErrorInfo) {
        // Confirming the error leaves the screen instead of staying on a screen with no data.
        stateDialogProvider.show(InlineErrorDialogConfig.from(errorInfo) {
            setPositiveButton(StringResourceIds.investment_ok) {
                navigateUp()
            }
        })
    }

    private fun showNoNetworkError() {
        // Retry repeats the initial overview load.
        stateDialogProvider.showInlineCommonError(PortfolioOverviewInitialLoadingScreenButton) {
            viewModel.getPortfolioOverview()
        }
    }
}
