/*
 * Hosts the stock instrument overview screen. It observes view model state through
 * StockInstrumentObserver and collects one-off effects while the view is at least STARTED. Those
 * effects open info sheets or lead to active recurring orders. A news list delegate and a
 * recurring-orders list are wired to the same view. Stats info taps go through
 * StatsInfoActionHandler into the view model and come back here as OpenStatsInfo effects. The
 * section header button and the ViewAllRecurringOrders effect both reach the same deep link
 * navigation.
 */
package com.renterio.investments.stocks.instrument.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.ui.sheets.InfoBottomSheetDialog
import com.renterio.investments.R
import app.binding5.StockOverviewBinding as FragmentStockInstrumentOverviewBinding
import app.solsatia.ui.SolsaTiaAdapter
import com.renterio.investments.stocks.instrument.ui.model.StockInstrumentOverviewView
import com.renterio.investments.stocks.instrument.ui.model.StockInstrumentOverviewView.Effect
import com.renterio.investments.stocks.instrument.ui.viewmodel.StockInstrumentOverviewViewModel
import com.renterio.news.ui.NewsListDelegate
import com.renterio.news.ui.NewsViewModel
import com.renterio.platform.view.BaseFragment
import kotlinx.coroutines.launch
import app.navigation.api.SetupSolsaTiaRepository
import app.navigation.api.navigateToDeepLinkWithDefaults
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui.util.CustomTabsLauncher
import app.ui.util.ContextThemeUtils
import com.renterio.app.platform.lifecycle.context
import com.renterio.app.platform.lifecycle.viewBinding

internal class StockInstrumentOverviewFragment :
    BaseFragment(R.layout.fragment_stock_instrument_overview) {

    internal val binding by viewBinding(FragmentStockInstrumentOverviewBinding::bind)

    /**
     * Both view models get the fragment's arguments as Koin parameters, so each one reads the same
     * instrument arguments.
     */
    internal val viewModel by viewModel<StockInstrumentOverviewViewModel> { parametersOf(arguments) }

    private val newsViewModel by viewModel<NewsViewModel> { parametersOf(arguments) }

    /**
     * This is held as a Lazy object, not a delegate, so `.value` builds the adapter on first use
     * and then reuses it for every later view of this fragment. A tapped item with a null id
     * navigates nowhere.
     */
    internal val recurringOrdersAdapter = lazy {
        SolsaTiaAdapter(requireContext()) { id -> id?.let(::navigateToSolsaTiaDetails) }
    }

    /**
     * Resolution waits for first use, so requireActivity() runs only when a custom tab is actually
     * opened.
     */
    private val customTabs by inject<CustomTabsLauncher> { parametersOf(requireActivity()) }

    /**
     * Detach adapters before `super`, so the fragment-scoped adapter keeps no reference to the old
     * view. The view is still there, but the binding delegate has already let go of its binding.
     */
    override fun onDestroyView() {
        val binding = FragmentStockInstrumentOverviewBinding.bind(requireView())
        binding.nlvNews.clearAdapter()
        binding.rvRepeatInvestment.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvRepeatInvestmentSectionHeaderButton.setOnClickListener {
            navigateToActiveRecurringStockOrders()
        }

        // The observer is bound to viewLifecycleOwner, so it is removed with the view and re-added
        // on each recreation.
        viewModel.stateLiveData.observe(viewLifecycleOwner, StockInstrumentObserver(this, 2))

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on the next start.
            // As a result, sheets and navigation are only started from this collector while the
            // screen is started.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effectFlow.collect { effect ->
                    when (effect) {
                        is Effect.OpenStatsInfo -> {
                            InfoBottomSheetDialog(
                                binding.context,
                                effect.title,
                                effect.description
                            ).show()
                        }

                        Effect.ViewAllRecurringOrders -> {
                            navigateToActiveRecurringStockOrders()
                        }
                    }
                }
            }
        }

        // This runs after the state observer and effect collector are attached, so what it
        // publishes has receivers ready.
        viewModel.initialize()

        val newsListDelegate = NewsListDelegate(
            newsViewModel,
            binding.nlvNews,
            ::openCustomTab,
            ::showInfoBottomSheet
        )

        // The view's lifecycle owner is passed, not the fragment's, so the delegate's work follows
        // each view instance.
        newsListDelegate.initialize(viewLifecycleOwner)
    }

    private fun renderContent(content: StockInstrumentOverviewView.State.Content) {
        with(binding) {
            // A new handler is built on each render and bound to the view model. Its taps turn
            // into analytics plus an OpenStatsInfo effect, which is handled by the collector
            // above.
            pdsvStats.setDetails(content.stats, StatsInfoActionHandler(viewModel))
            // The adapter must be set again on each render, because onDestroyView sets it to null
            // and a recreated view starts without it.
            rvRepeatInvestment.adapter = recurringOrdersAdapter.value
            recurringOrdersAdapter.value.submitList(content.getRecurringOrders(context))
        }
    }

    private fun openCustomTab(url: String) {
        // The URL goes through Uri parsing before it is launched. The tab colour is the theme's
        // colorPrimary, resolved from the current context.
        customTabs.launch(
            url.toUri().toString(),
            ContextThemeUtils.resolveDataValue(requireContext(), androidx.appcompat.R.attr.colorPrimary)
        )
    }

    /**
     * Title and description arrive as string resource ids and are resolved here into text for the
     * sheet.
     */
    private fun showInfoBottomSheet(title: Int, description: Int) {
        InfoBottomSheetDialog(
            binding.context,
            getString(title),
            getString(description)
        ).show()
    }

    private fun navigateToSolsaTiaDetails(id: String) {
        findNavController().navigate(
            StockInstrumentOverviewFragmentDirections.actionToSolsaTiaDetails(id)
        )
    }

    private fun navigateToActiveRecurringStockOrders() {
        // The repository is injected through a local delegate on each call and resolved when the
        // navigation call reads it.
        val activeRecurringOrders by inject<SetupSolsaTiaRepository>()
        findNavController().navigateToDeepLinkWithDefaults(activeRecurringOrders)
    }

    companion object
}
