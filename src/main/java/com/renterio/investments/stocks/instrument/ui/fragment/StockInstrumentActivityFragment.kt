/*
 * Shows a paged list of a stock instrument's activity, driven by a view model that is built from
 * the fragment arguments. While the view is started, one coroutine draws each new state (a
 * placeholder row, the content feeds, or an empty placeholder view) and another turns effects into
 * deep-link navigation to order or dividend details. The injected paging adapter is attached when
 * the view is created and detached when it is destroyed. Its refresh load state is passed back to
 * the view model.
 */
package com.renterio.investments.stocks.instrument.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.paging.PagingData
import com.renterio.investments.R
import app.binding5.TransactionListBinding as FragmentStockInstrumentActivityBinding
import com.renterio.investments.stocks.instrument.ui.model.StockInstrumentActivityView
import com.renterio.investments.stocks.instrument.ui.viewmodel.StockInstrumentActivityViewModel
import com.renterio.platform.view.BaseFragment
import com.renterio.ui.view.list_item.PlumMenuRowPagingDataAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.navigation.api.StockDividendDetailsDestination
import app.navigation.api.StockOrderDetailsDestination
import app.navigation.api.navigateToDeepLinkWithDefaults
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.renterio.app.platform.lifecycle.context
import com.renterio.app.platform.lifecycle.viewBinding
import app.ui.util.gone
import app.ui.util.show

class StockInstrumentActivityFragment :
  BaseFragment(R.layout.fragment_stock_instrument_activity) {

  private val binding by viewBinding(FragmentStockInstrumentActivityBinding::bind)

  private val viewModel by viewModel<StockInstrumentActivityViewModel> {
    // The arguments bundle, which may be null, is the view model's only parameter.
    parametersOf(arguments)
  }

  private val adapter: PlumMenuRowPagingDataAdapter by inject()

  companion object {

    // Argument key for a minimum height that is applied to the root view in onViewCreated.
    const val MIN_HEIGHT_KEY = "minimum_height"
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // The adapter is injected into the fragment and outlives each view, so detaching it here stops
    // it holding the destroyed RecyclerView. The view is still there, but the binding delegate has
    // already let go of its binding.
    FragmentStockInstrumentActivityBinding.bind(requireView()).rvTransactions.adapter = null
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)

    viewModel.run {
      val stateLifecycleOwner = viewLifecycleOwner
      stateLifecycleOwner.lifecycleScope.launch {
        // Collection stops when the view is stopped and restarts from the flow when it is started
        // again, so no state is drawn while the view is stopped.
        stateLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
          val states: Flow<StockInstrumentActivityView.State> = stateReadOnly
          // Equal consecutive states are skipped, so a repeated Content does not submit its paging
          // data again.
          states
            .distinctUntilChanged()
            .collect {
              when (it) {
                StockInstrumentActivityView.State.Loading -> {
                  binding.rvTransactions.show()
                  binding.pstvEmptyPlaceholder.gone()
                  // A single placeholder row is shown while the feed loads
                  val feeds = PagingData.from(
                    listOf<PlumMenuRowPagingDataAdapter.Model>(
                      PlumMenuRowPagingDataAdapter.Model.RowModel.Placeholder,
                    ),
                  )
                  // submitData replaces whatever the adapter held before with this single row.
                  adapter.submitData(lifecycle, feeds)
                }

                is StockInstrumentActivityView.State.Content -> {
                  binding.rvTransactions.show()
                  binding.pstvEmptyPlaceholder.gone()
                  val context = binding.context
                  // The view model's click handler goes into the feeds, so a tapped row reaches
                  // the view model.
                  val feeds = it.getFeeds(
                    context,
                    viewModel::feedItemClicked,
                  )
                  adapter.submitData(lifecycle, feeds)
                }

                StockInstrumentActivityView.State.Error.NoFeeds -> {
                  // The adapter's data is left as it was; only the list is hidden.
                  binding.rvTransactions.gone()
                  binding.pstvEmptyPlaceholder.show()
                }
              }
            }
        }
        }

        val effectLifecycleOwner = viewLifecycleOwner
        effectLifecycleOwner.lifecycleScope.launch {
          effectLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Effects are not deduplicated, so two equal effects in a row both navigate.
            effectFlow.collect {
              when (it) {
                is StockInstrumentActivityView.Effect.NavigateTo.OpenStockOrderDetails ->
                  findNavController().navigateToDeepLinkWithDefaults(
                    inject<StockOrderDetailsDestination> {
                      // A new destination is resolved from Koin for each effect, with the effect's
                      // id as its parameter.
                      parametersOf(it.orderId)
                    }.value,
                  )
                is StockInstrumentActivityView.Effect.NavigateTo.OpenStockDividendDetails -> findNavController().navigateToDeepLinkWithDefaults(
                  inject<StockDividendDetailsDestination> {
                    parametersOf(it.id)
                  }.value,
                )
              }
            }
          }
        }
        // Called after both collectors are launched.
        initialize()
      }

    binding.run {
      // If arguments exist but lack the key, getInt returns 0 and the minimum height becomes 0;
      // only null arguments skip this.
      arguments?.getInt(MIN_HEIGHT_KEY)?.let {
        root.minimumHeight = it
      }

      rvTransactions.adapter = adapter
    }

    // This collector has no repeatOnLifecycle, so it keeps running until the view is destroyed.
    viewLifecycleOwner.lifecycleScope.launch {
      adapter.loadStateFlow
        .map {
          // Only the refresh state is kept, so append or prepend changes alone do not notify the
          // view model.
          it.refresh
        }
        .distinctUntilChanged()
        .collect(viewModel::loadStateChanged)
    }
  }
}
