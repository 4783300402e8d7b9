/*
 * Shows a paged activity feed for a portfolio tracker and opens details screens from it. Feeds
 * from the use case are posted into the view model's feedState, and each Content state is
 * flattened into rows and submitted to the adapter. Row clicks post navigation events that this
 * fragment turns into destination calls. A refresh error of NoFeedsFoundException switches the
 * state to the empty placeholder.
 */
package com.renterio.portfolio.ui.activityfragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.flatMap
import com.renterio.app.platform.lifecycle.viewBinding
import com.renterio.platform.view.BaseFragment
import com.renterio.portfolio.R
import com.renterio.portfolio.data.paging.NoFeedsFoundException
import app.binding.FragmentPortfolioTrackerBinding
import com.renterio.portfolio.domain.usecases.GetFeedsUseCase
import com.renterio.ui.view.list_item.PlumMenuRowPagingDataAdapter
import com.renterio.dorvavio.common.domain.models.Account
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PortfolioTrackerFragment(): BaseFragment(R.layout.fragment_portfolio_tracker) {

    private val binding by viewBinding(FragmentPortfolioTrackerBinding::bind)
    private val adapter: PlumMenuRowPagingDataAdapter by inject()
    /**
     * The fragment's arguments Bundle, which may be null, is passed to the view model definition
     * as its parameter. The view model is created on the first read of this property.
     */
    val viewModel: PortfolioTrackerViewModel by viewModel(parameters = { parametersOf(arguments) })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.feedState.observe(viewLifecycleOwner) { state ->
            if (state is FeedState.Content) {
                // Each group in the paging data expands into zero or more rows. A new
                // RenderContentLambda is built for every Content state and reads the fragment's
                // context when the rows are mapped.
                adapter.submitData(viewLifecycleOwner.lifecycle, state.feeds.flatMap(RenderContentLambda(this)))
            }
        }
        viewModel.navigationEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                is DetailsNavigation.OpenDetails.OpenFundTransactionDetails -> {
                    // The lazy delegate is local, so a new destination lookup happens for each
                    // event, at its first read on the next line.
                    val destination by lazy(OpenFundTransactionDetailsInject(this, null, null))
                    // Any event type not listed in this when block, such as OpenStockOrderDetails,
                    // reaches else and does nothing.
                    destination.open(requireContext(), event.id)
                }
                is DetailsNavigation.OpenDetails.OpenStockDividendDetails -> {
                    val destination by lazy(OpenStockDividendDetailsInject(this, null, null))
                    destination.open(requireContext(), event.id)
                }
                else -> Unit
            }
        }

        // Load the feeds of the tracked portfolio; the SIPP tracker only asks for the SIPP account
        val params = when (viewModel.trackerType) {
            // FUNDS_STOCKS leaves accountType at the Params default, so it is not limited to SIPP.
            PortfolioTrackerType.PORTFOLIO_FUNDS_STOCKS ->
                GetFeedsUseCase.Params(coroutineScope = viewModel.viewModelScope)
            PortfolioTrackerType.PORTFOLIO_SIPP ->
                GetFeedsUseCase.Params(accountType = Account.AccountType.SIPP, coroutineScope = viewModel.viewModelScope)
        }
        // This runs in the view lifecycle scope, so it stops with the view and starts again when
        // the view is recreated (no cachedIn here: its sharing would keep this chain running in
        // viewModelScope). A failure upstream posts FeedState.Error and ends this collection.
        viewModel.getFeedsUseCase(params)
            .onEach { feeds -> viewModel.feedState.postValue(FeedState.Content(feeds)) }
            .catch { viewModel.feedState.postValue(FeedState.Error) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        binding.rvTracker.adapter = adapter

        viewLifecycleOwner.lifecycleScope.launch {
            // Only the refresh state is watched. distinctUntilChanged keeps an identical state
            // from posting the placeholder again, and errors of any other type are not mapped to a
            // FeedState here.
            adapter.loadStateFlow
                .map { it.refresh }
                .distinctUntilChanged()
                .collect { loadState: LoadState ->
                    // An empty response from the server shows the empty placeholder
                    if (loadState is LoadState.Error && loadState.error is NoFeedsFoundException) {
                        viewModel.feedState.postValue(FeedState.Placeholder.Empty)
                    }
                }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The injected adapter lives as long as the fragment, but the RecyclerView does not.
        // Detaching the adapter drops the link from the adapter to the destroyed view.
        binding.rvTracker.adapter = null
    }

    companion object
}
