/*
 * Shows a paged list of investment tracker feed rows for the id in the fragment arguments, and
 * opens fund transaction details when a row is clicked. When the view is created, it attaches the
 * injected paging adapter to the list and asks the view model to load feeds. It then collects
 * three flows on the view lifecycle: the adapter's refresh load state, the view model's state and
 * the view model's one-off effects. The view model's state is used in both directions: the
 * fragment renders it, and it also writes NoFeedsFound into it when the adapter's refresh fails
 * with NoFeedsFoundException.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.flatMap
import app.navigation.api.FundTransactionDetailsDestination
import app.navigation.api.navigateToDeepLinkWithDefaults
import com.renterio.app.platform.lifecycle.viewBinding
import app.ui.util.gone
import app.ui.util.show
import com.renterio.app.LayoutResources
import app.binding6.InvestmentTrackerBinding as FragmentInvestmentTrackerBinding
import com.renterio.app.features.investments.view.model.InvestmentTrackerView
import com.renterio.app.features.investments.view.viewmodel.nativeflow.InvestmentTrackerViewModel
import com.renterio.portfolio.data.paging.NoFeedsFoundException
import com.renterio.portfolio.ui.activityfragment.buildMenuRows
import com.renterio.ui.view.list_item.PlumMenuRowPagingDataAdapter
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class InvestmentTrackerFragment: Fragment(LayoutResources.fragment_investment_tracker) {
    private val viewModel by viewModel<InvestmentTrackerViewModel>()
    private val binding by viewBinding(FragmentInvestmentTrackerBinding::bind)
    /**
     * The adapter is injected and is not created with the view, so it is detached from the list in
     * onDestroyView.
     */
    private val adapter: PlumMenuRowPagingDataAdapter by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.trackerList.adapter = adapter

        viewLifecycleOwner.lifecycleScope.launch {
            // Only the refresh state is watched, and distinctUntilChanged passes only changes to
            // it. Append and prepend failures never lead to the empty layout. This collector is
            // not wrapped in repeatOnLifecycle, so it keeps running until the view is destroyed.
            adapter.loadStateFlow.map { it.refresh }.distinctUntilChanged().collect {
                // An empty feed is reported by the paging source as an error
                if (it is LoadState.Error && it.error is NoFeedsFoundException) {
                    viewModel.state.value = InvestmentTrackerView.State.Error.NoFeedsFound
                }
            }
        }

        // If the "id" argument is missing, getFeeds receives an empty string.
        viewModel.getFeeds(arguments?.getString("id").orEmpty())

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    when (state) {
                        is InvestmentTrackerView.State.Content -> {
                            val feedItems = state.pagination

                            binding.trackerList.show()
                            binding.noDataLayout.gone()

                            // PagingData.flatMap lets one feed item expand into zero or more menu
                            // rows. Paging still works on this mapped stream, so loads stay lazy.
                            val rows = feedItems.flatMap {
                                it.buildMenuRows(
                                    context = context,
                                    onClick = viewModel::feedItemClicked,
                                )
                            }

                            // The data is submitted against the fragment's lifecycle rather than
                            // viewLifecycleOwner's.
                            adapter.submitData(lifecycle, rows)
                        }

                        InvestmentTrackerView.State.Error.NoFeedsFound -> {
                            binding.trackerList.gone()
                            binding.noDataLayout.show()
                        }

                        InvestmentTrackerView.State.Loading -> {
                            binding.trackerList.show()
                            binding.noDataLayout.gone()
                            // A single placeholder row is wrapped in static PagingData, so the
                            // same adapter and list show the loading state.
                            val list =
                                listOf<PlumMenuRowPagingDataAdapter.Model>(PlumMenuRowPagingDataAdapter.Model.RowModel.Placeholder)
                            PagingData.from(list).let {
                                adapter.submitData(lifecycle, it)
                            }
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effects.collect { effect ->
                    when (effect) {
                        is InvestmentTrackerView.Effect.NavigateTo.OpenFundTransactionDetails -> {
                            // The destination is built per effect, with the effect's order id as its
                            // injection parameter.
                            val destination: FundTransactionDetailsDestination by inject {
                                // Because `by inject` is lazy, the destination is resolved only
                                // when the next line reads it.
                                parametersOf(effect.orderId)
                            }
                            findNavController().navigateToDeepLinkWithDefaults(destination)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the adapter unregisters the list from it, so the destroyed view hierarchy is
        // not kept reachable through the longer-lived adapter.
        binding.trackerList.adapter = null
    }

    companion object
}
