/*
 * Shows the sell-stock define-order screen as a Compose surface hosted in a fragment. Each time
 * the view is created, the fragment starts collecting one-off effects, asks the view model to
 * fetch the stock's conditions, may track a screen event, and returns the Compose view. A preview
 * effect navigates onward, and the surface's back callback pops the stack.
 */
package com.renterio.investments.stocks.investwithdraw.ui.fragment

import com.renterio.investments.order.defineorder.ui.compose.DefineOrderSurface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.investments.stocks.investwithdraw.analytics.InvestWithdrawAnalytics
import com.renterio.investments.stocks.investwithdraw.ui.model.SellStocksOrderView
import com.renterio.investments.stocks.investwithdraw.ui.viewmodel.SellStocksOrderViewModel
import com.renterio.platform.view.BaseFragment
import com.renterio.dorvavio.common.domain.models.StockOrderMode
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import theme.AppTheme

class SellStocksOrderFragment : BaseFragment() {
    private val navArgs by navArgs<SellStocksOrderFragmentArgs>()

    /**
     * navArgs are read on first access, so the stock and source are fixed for this view model's lifetime.
     */
    private val viewModel: SellStocksOrderViewModel by viewModel {
        parametersOf(navArgs.stockProduct, navArgs.source)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val effectFlow = viewModel.effects
        // Collection is tied to the view's lifecycle rather than the fragment's, so it ends when
        // the view is destroyed.
        val lifecycleOwner = viewLifecycleOwner
        // Collect one-off effects while the view is at least started
        lifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and resumes on return, so navigation is attempted
            // only while the screen is visible.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                effectFlow.collect { effect ->
                    when (effect) {
                        is SellStocksOrderView.Effect.NavigateTo.Preview -> {
                            // The preview opens in default mode, with the define-order screen as
                            // its analytics source.
                            findNavController().navigate(
                                SellStocksOrderFragmentDirections.ActionSellStocksOrderFragmentToPreviewStocksOrderNavGraph(
                                    previewStockProductView = effect.previewSellStockOrder,
                                    mode = StockOrderMode.DEFAULT,
                                    source = InvestWithdrawAnalytics.Source.STOCK_WITHDRAW_SCREEN_DEFINE_ORDER.value,
                                )
                            )
                        }
                    }
                }
            }
        }

        // This runs on every view creation, so conditions are fetched again whenever the view is
        // recreated.
        viewModel.fetchConditionsForStock()

        // The event is sent only when a source label exists, and a null label skips tracking.
        viewModel.sourceLabel?.let {
            viewModel.analyticsUseCase.track(
                events = InvestWithdrawAnalytics.Event.STOCK_SELL_SCREEN,
                properties = mapOf(
                    "page_name" to InvestWithdrawAnalytics.Page.DEFINE_ORDER.value,
                    "source" to it
                )
            )
        }

        return ComposeView(requireContext()).apply {
            // The composition is released together with the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // Passing navigateBack lets the surface leave the screen without knowing about
                    // navigation.
                    DefineOrderSurface(viewModel.state, viewModel.actions, ::navigateBack)
                }
            }
        }
    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }
}
