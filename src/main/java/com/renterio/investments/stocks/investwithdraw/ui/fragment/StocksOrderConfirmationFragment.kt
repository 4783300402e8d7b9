package com.renterio.investments.stocks.investwithdraw.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.navArgs
import com.renterio.analytics.models.AnalyticsChannel
import com.renterio.investments.order.common.domain.models.OrderType
import com.renterio.investments.stocks.investwithdraw.analytics.InvestWithdrawAnalytics
import com.renterio.investments.stocks.investwithdraw.ui.viewmodel.StocksOrderConfirmationViewModel
import com.renterio.platform.view.BaseFragment
import app.navigation.api.DeepLinkSource
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import theme.AppTheme

class StocksOrderConfirmationFragment: BaseFragment() {


    /**
     * Both properties are lazy, so navArgs is read only when the view model is first needed,
     * whatever the order they are declared in.
     */
    private val viewModel: StocksOrderConfirmationViewModel by viewModel { parametersOf(navArgs.stockOrderConfirmation) }

    private val navArgs: StocksOrderConfirmationFragmentArgs by navArgs()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        addDefaultBackAction()
        // Every effect goes home and its value is ignored. Observing with the view lifecycle ends
        // delivery once this view is destroyed.
        viewModel.effectChannel.observe(viewLifecycleOwner) { navigateToHome() }
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view rather than the fragment, so it is
            // released when the view goes onto the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    StocksOrderConfirmationScaffoldContent(this@StocksOrderConfirmationFragment)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so returning to this screen tracks again. Order types other
        // than BUY and SELL send no event.
        when(viewModel.stockOrderConfirmation.orderType) {
            OrderType.BUY -> {
                viewModel.analyticsUseCase.trackProperties(
                    event = InvestWithdrawAnalytics.Event.STOCK_BUY_SCREEN,
                    pagesOfEvent = listOf(InvestWithdrawAnalytics.Page.ORDER_CONFIRMED),
                    channel = listOf(AnalyticsChannel.ITERABLE)
                )
            }
            OrderType.SELL -> {
                viewModel.analyticsUseCase.trackProperties(
                    event = InvestWithdrawAnalytics.Event.STOCK_SELL_SCREEN,
                    pagesOfEvent = listOf(InvestWithdrawAnalytics.Page.ORDER_CONFIRMED),
                    channel = listOf(AnalyticsChannel.ITERABLE)
                )
            }

            else -> {
            }
        }
    }

    private fun navigateToHome() {
        // Resolved at call time inside the function, so the lookup happens only when home
        // navigation is triggered.
        val deepLinkSource: DeepLinkSource by inject()
        deepLinkSource.navigateToHome(requireActivity())
    }
}
